package unnamed;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

/**
 * Helper to generate nice axis scales.
 *
 */
public class AxisScale {

    public static final NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance();

    public static Object dispatchMath(int code, Object... args) { switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) { 
        // Lists the value of every step of the nice range.
        case 3: { double minValue = (Double) args[0]; double maxValue = (Double) args[1]; int numDivisions = (Integer) args[2]; List<Double> resultSet = new ArrayList<>();
            if (numDivisions > 0) {
                NUMBER_FORMAT.setMaximumFractionDigits(5);
                double[] result = niceRange(minValue, maxValue, numDivisions);
                int count = (int)((result[1] - result[0]) / result[2]) + 1;
                for (int i=0; i<count; i++) {
                    double value = result[0] + (i * result[2]);
                    try {
                        value = NUMBER_FORMAT.parse(NUMBER_FORMAT.format(value)).doubleValue();
                    } catch (ParseException e) {
                        // next...
                    }
                    resultSet.add(value);
                }
            }
            return resultSet; }
        /**
         * Calculates "nice" min and max values for a range of data,
         * based on the number of divisions desired.
         * @param minValue - the minimum value of the data range
         * @param maxValue - the maximum value of the data range
         * @param numDivisions - the number of divisions desired
         * @return a double array with the min and max values for the axis and the step size:
         *      the first element will be the calculated min value
         *      the second element will be the calculated max value
         *      the third element will be the calculated step size for the divisions
         */
        case 2: { double minValue = (Double) args[0]; double maxValue = (Double) args[1]; int numDivisions = (Integer) args[2]; double p1;
            double p2;
            boolean needSwap = false;
            double range;

            if (Math.abs(minValue - maxValue) < 1.0000000116860974e-07) {
                return new double[] { minValue, minValue, 0.0 }; // all values are the same
            }
            if (minValue > maxValue) {
                needSwap = true;
                p1 = maxValue;
                p2 = minValue;
            } else {
                p1 = minValue;
                p2 = maxValue;
            }

            range = Math.abs(p1 - p2);
            double stepSize = roundToNiceNumber(range / numDivisions);
            p1 = Math.ceil(p1 / stepSize) * stepSize;
            p2 = Math.floor(p2 / stepSize) * stepSize;
            if (needSwap) {
                return new double[] { p2, p1, -1 * stepSize };
            }
            return new double[] { p1, p2, stepSize }; }
        /**
         * Find a "nice" number (1, 2, 5 or 10 times a power of ten) not smaller than range.
         * @param range - a range to be referenced.
         * @return a "nice" value approximately equal to range.
         */
        case 4: { double range = (Double) args[0]; double shiftFactor = 10.0;
            int exp = (int)Math.floor(Math.log10(range));
            double rangeShifted = range * Math.pow(shiftFactor, -exp);
            if (rangeShifted > 5.0) {
                rangeShifted = 10.0;
            } else if (rangeShifted > 2.0) {
                rangeShifted = 5.0;
            } else if (rangeShifted > 1.0) {
                rangeShifted = 2.0;
            }
            return rangeShifted * Math.pow(shiftFactor, exp); }
        default: return null; } }

    public static double[] niceRange(double minValue, double maxValue, int numDivisions) { return (double[]) dispatchMath(77585, minValue, maxValue, numDivisions); }

    public static List<Double> niceTicks(double minValue, double maxValue, int numDivisions) { return (List<Double>) dispatchMath(42321, minValue, maxValue, numDivisions); }

    public static double roundToNiceNumber(double range) { return (Double) dispatchMath(131660, range); }
}
