/*
 * Builds interpolators through a seeded dispatch factory and defines the constant variant. The
 * double-based factory branch chooses a variant from a mode, and it forces the constant variant
 * whenever exactly one x value is given. The int-based branch always builds a CurveInterpolator.
 * Each subclass answers its queries through its own numbered dispatch switch, and dispatchFactory
 * returns null for any id that matches no case.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class Interpolator2
{

    public static Interpolator2 createInterpolator(int mode, double[] xvals, double[][] yvals)
    {
        return (Interpolator2)Interpolator2.dispatchFactory(104722,mode,xvals,yvals);
    }

    public static Interpolator2 createIntInterpolator(int[] xvals, double[] values, double[][] indices)
    {
        return (Interpolator2)Interpolator2.dispatchFactory(0x3b3cf,xvals,values,indices);
    }

    public abstract Object dispatch(final int _callsiteId,Object... args);

    public static Object dispatchFactory(int _ds,Object... _dsArgs)
    {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8:
                int mode = (int)_dsArgs[0];
                double[] xvals = (double[])_dsArgs[1];
                double[][] yvals = (double[][])_dsArgs[2];
                // A single sample overrides the requested mode. For example, mode 0 with xvals
                // {3.0} still yields a ConstantInterpolator holding 3.0 and yvals[0]. An empty
                // xvals falls through to the mode test, and it would fail later if mode 2 were
                // chosen, because of xvals[0].
                if(xvals.length == 1) mode = 2;
                // Mode 0 gives ZeroInterpolator and mode 2 gives the constant variant. Any other
                // value, including negatives, gives CurveInterpolator2.
                return mode == 0 ? new ZeroInterpolator(xvals,yvals) : mode == 2 ? new ConstantInterpolator(xvals[0],yvals[0]) : new CurveInterpolator2(xvals,yvals);
            case 9:
                int[] xvals2 = (int[])_dsArgs[0];
                double[] values = (double[])_dsArgs[1];
                double[][] indices = (double[][])_dsArgs[2];
                return new CurveInterpolator(xvals2,values,indices);
        }
        return null;
    }

    public static class ConstantInterpolator
    extends Interpolator2
    {

        /**
         * value is the single x passed in, and values is the y vector that is handed back
         * unchanged for any query.
         */
        public double value;
        public double[] values;

        /**
         * Argument 0 is never read, so every query gives the same answer whatever position it
         * names. Array-filling branches write values.length entries into the array in argument 1,
         * and that array must be at least that long. Branches 4 and 5 report zero as a scalar and
         * as a vector.
         */
        private Object values(int _ds,Object... _dsArgs)
        {
            switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return values[(int)_dsArgs[1]];
                case 2:
                    // This is a plain copy with no conversion. The next branch narrows each entry
                    // to float, which can lose precision beyond about seven significant digits.
                    System.arraycopy(values,0,(double[])_dsArgs[1],0,values.length);
                    return null;
                case 3:
                    float[] values2 = (float[])_dsArgs[1];
                    for(int a = 0; a < values.length; a++) values2[a] = (float)values[a];
                    return null;
                case 4:
                    return 0.0;
                case 5:
                    double[] values3 = (double[])_dsArgs[1];
                    for(int b = 0; b < values.length; b++) values3[b] = 0.0;
                    return null;
                case 6:
                    return new double[]{value};
            }
            return null;
        }

        @Override
        public Object dispatch(final int _callsiteId,Object... args)
        {
            return values(_callsiteId,args);
        }

        public ConstantInterpolator(double value, double[] values)
        {
            this.value = value;
            this.values = values;
        }
    }

}
