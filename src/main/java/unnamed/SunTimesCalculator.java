/*
 * Computes rise and set times for a day and place with a sunrise-equation approximation. Results
 * are stored in fields on a lazily created shared instance instead of being returned. calculate
 * counts days from J2000_NOON, derives mean anomaly, ecliptic longitude, solar transit and
 * declination, and then solves for the hour angle.
 */
package unnamed;

import app.integrity.Entropy;

public class SunTimesCalculator {

    public static SunTimesCalculator instance;

    /**
     * Rise and set times are epoch milliseconds, both -1 when the hour-angle equation has no
     * solution.
     */
    public long riseMillis;
    public long setMillis;
    /**
     * Set to 1 or 0 on every path through calculate.
     */
    public int polarState;

    public static SunTimesCalculator getInstance() {
        if (instance == null) {
            instance = new SunTimesCalculator();
        }
        return instance;
    }

    // Routes an opcode to the matching static operation.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 3:
                return getInstance();
            default:
                return null;
        }
    }

    // Routes an opcode to the matching operation.
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                calculate((Long) args[0], (Double) args[1], (Double) args[2]);
                return null;
            default:
                return null;
        }
    }


    public void calculate(long dateMillis, double latitude, double longitude) {
        final long MS_PER_DAY = 24L * 60 * 60 * 1000;
        final long J2000_NOON = 946728000000L;

        // Days since J2000_NOON as a float; for example, dateMillis = J2000_NOON + MS_PER_DAY
        // gives n = 1.
        float n = (float)(dateMillis - J2000_NOON) / MS_PER_DAY;

        // The mean anomaly, in radians, grows by 0.01720197 per day, one full turn in about 365.26
        // days.
        float meanAnomaly = 6.24006f + 0.01720197f * n;
        double eclipticLongitude = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly + Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + Math.sin(3.0f * meanAnomaly) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;

        // Longitude as a negated fraction of a day; longitude 90 gives -0.25.
        double hourAngle = -longitude / 360.0;
        // Rounding picks the nearest whole day, then the 0.0009 offset and the longitude fraction
        // are added back.
        double julianCycle = Math.round(n - 0.0009f - hourAngle) + 0.0009f;
        julianCycle += hourAngle;
        double solarTransit = julianCycle + 0.0053 * Math.sin(meanAnomaly) + -0.0069 * Math.sin(2.0 * eclipticLongitude);


        // 0.4092797 rad is about 23.45 degrees, the axial tilt used to get the sine of the
        // declination.
        double sinDec = Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude);
        double declinationRad = Math.asin(sinDec);


        double latRad = 0.01745329238474369 * latitude;

        // The numerator's constant, -0.1047 rad, is about -6 degrees of altitude.
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declinationRad)) / (Math.cos(latRad) * Math.cos(declinationRad));


        // With |cos| >= 1 there is no crossing: both times become -1, with polarState 1 for cos >=
        // 1 and 0 for cos <= -1.
        if (cosHourAngle >= 1.0) {
            polarState = 1;
            riseMillis = -1L;
            setMillis = -1L;
        } else if (cosHourAngle <= -1.0) {
            polarState = 0;
            riseMillis = -1L;
            setMillis = -1L;
        } else {
            // Holds the hour angle as a fraction of a day, radians divided by 2 pi; an acos of
            // pi/2 gives 0.25, six hours each side of transit.
            float hourAngleDegrees = (float)(Math.acos(cosHourAngle) / 6.283185307179586);

            riseMillis = Math.round((solarTransit + hourAngleDegrees) * MS_PER_DAY) + J2000_NOON;
            setMillis = Math.round((solarTransit - hourAngleDegrees) * MS_PER_DAY) + J2000_NOON;


            // polarState is 0 only when dateMillis lies strictly between setMillis and riseMillis,
            // and 1 otherwise.
            if (setMillis < dateMillis && riseMillis > dateMillis) {

                polarState = 0;
            } else {

                polarState = 1;
            }
        }
    }
}
