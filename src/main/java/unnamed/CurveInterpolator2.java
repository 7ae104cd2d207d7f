/*
 * Does piecewise-linear interpolation over a table of knot times and value rows, all through one
 * selector switch behind dispatch. Its cases give the value of one column or of every column at a
 * time t (as double or float output), the slope of one column or of all columns, or the knot times
 * themselves. The constructor keeps the caller's arrays and, when rows have more than two columns,
 * sums the straight-line path length through the first two columns. Each case clamps t to the
 * first and last knot and scans segments in order, so the times are assumed ascending.
 */
package unnamed;

import app.loader.FastRandomSource;

public class CurveInterpolator2 extends Interpolator2 {
    /**
     * Holds the caller's array, not a copy, and case 6 hands back this same array, so a change
     * made through either side affects later interpolation.
     */
    public double[] times;
    /**
     * Holds one row per knot; row 0's length sets the column count for the multi-column cases, so
     * every row needs at least that many entries.
     */
    public double[][] values;
    /**
     * Stays NaN unless rows have more than two columns.
     */
    public double totalLength = Double.NaN;



    public CurveInterpolator2(double[] times, double[][] values) {
        // values needs at least one row here and at least times.length rows in the loop, or
        // indexing throws ArrayIndexOutOfBoundsException.
        int dimensions = values[0].length;
        this.times = times;
        this.values = values;
        if(dimensions > 2) {
            double lastX = 0.0D;
            double lastY = 0.0D;
            double sum = 0.0D;
            int i = 0;

            while(i < times.length) {
                double x = values[i][0];
                double y = values[i][1];
                if(i > 0) {
                    // For example, rows starting (0,0), (3,4), (6,8) add 5 + 5, so totalLength
                    // becomes 10.
                    sum += Math.hypot(x - lastX, y - lastY);
                }
                i++;
                lastX = x;
                lastY = y;
            }

            this.totalLength = sum;
        }

    }
    private Object handle(int selector, Object... args) {
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                double t = (Double)args[0];
                int column = (Integer)args[1];
                double[] times = this.times;
                int last = times.length;
                // Outside the knot range the end value is returned unchanged, with no
                // extrapolation; an empty times array throws here.
                if(t <= times[0]) {
                    return this.values[0][column];
                }

                last--;
                if(t >= times[last]) {
                    return this.values[last][column];
                }

                // For example, times {0, 10}, column values {2, 6} and t = 2.5 give fraction 0.25,
                // so the result is 2 × 0.75 + 6 × 0.25 = 3.0.
                for(int i = 0; i < last; i++) {
                    if(t == this.times[i]) {
                        return this.values[i][column];
                    }

                    int next = i + 1;
                    if(t < this.times[next]) {
                        double span = this.times[next] - this.times[i];
                        double fraction = (t - this.times[i]) / span;
                        return this.values[i][column] * (1.0D - fraction) + this.values[next][column] * fraction;
                    }
                }

                // Reached only when no comparison holds, as when t is NaN.
                return 0.0D;
            }
            case 2: {
                double t = (Double)args[0];
                double[] out = (double[])args[1];
                double[] times = this.times;
                int last = times.length;
                int dimensions = this.values[0].length;
                if(t <= times[0]) {
                    for(int j = 0; j < dimensions; j++) {
                        out[j] = this.values[0][j];
                    }

                    return null;
                }

                last--;
                if(t >= times[last]) {
                    for(int j = 0; j < dimensions; j++) {
                        out[j] = this.values[last][j];
                    }

                    return null;
                }

                for(int i = 0; i < last; i++) {
                    // With ascending times, the bracket test below also passes at this knot with
                    // fraction 0 and writes the same values again before returning.
                    if(t == this.times[i]) {
                        for(int j = 0; j < dimensions; j++) {
                            out[j] = this.values[i][j];
                        }
                    }

                    int next = i + 1;
                    if(t < this.times[next]) {
                        double span = this.times[next] - this.times[i];
                        double fraction = (t - this.times[i]) / span;

                        for(int j = 0; j < dimensions; j++) {
                            out[j] = this.values[i][j] * (1.0D - fraction) + this.values[next][j] * fraction;
                        }

                        return null;
                    }
                }

                // A NaN t leaves out untouched.
                return null;
            }
            case 3: {
                double t = (Double)args[0];
                // Blends in double and narrows each result to float only when storing it.
                float[] out = (float[])args[1];
                double[] times = this.times;
                int last = times.length;
                int dimensions = this.values[0].length;
                if(t <= times[0]) {
                    for(int j = 0; j < dimensions; j++) {
                        out[j] = (float)this.values[0][j];
                    }

                    return null;
                }

                last--;
                if(t >= times[last]) {
                    for(int j = 0; j < dimensions; j++) {
                        out[j] = (float)this.values[last][j];
                    }

                    return null;
                }

                for(int i = 0; i < last; i++) {
                    if(t == this.times[i]) {
                        for(int j = 0; j < dimensions; j++) {
                            out[j] = (float)this.values[i][j];
                        }
                    }

                    int next = i + 1;
                    if(t < this.times[next]) {
                        double span = this.times[next] - this.times[i];
                        double fraction = (t - this.times[i]) / span;

                        for(int j = 0; j < dimensions; j++) {
                            out[j] = (float)(this.values[i][j] * (1.0D - fraction) + this.values[next][j] * fraction);
                        }

                        return null;
                    }
                }

                return null;
            }
            case 4: {
                double t = (Double)args[0];
                int column = (Integer)args[1];
                double[] times = this.times;
                int count = times.length;
                // Clamping keeps t within the knots; at an interior knot the test below picks the
                // segment ending there, so the slope is taken from the left.
                if(t < times[0]) {
                    t = times[0];
                } else if(t >= times[count - 1]) {
                    t = times[count - 1];
                }

                // For example, times {0, 10, 20} with values {0, 5, 25}: t = 10 gives 0.5 and t =
                // 15 gives 2.0.
                for(int i = 0; i < count - 1; i++) {
                    int next = i + 1;
                    if(t <= this.times[next]) {
                        double span = this.times[next] - this.times[i];
                        double from = this.values[i][column];
                        return (this.values[next][column] - from) / span;
                    }
                }

                // Returned when the table has a single knot, since the loop never runs, and also
                // for a NaN t.
                return 0.0D;
            }
            case 5: {
                double t = (Double)args[0];
                double[] out = (double[])args[1];
                double[] times = this.times;
                int count = times.length;
                int dimensions = this.values[0].length;
                if(t <= times[0]) {
                    t = times[0];
                } else if(t >= times[count - 1]) {
                    t = times[count - 1];
                }

                for(int i = 0; i < count - 1; i++) {
                    int next = i + 1;
                    if(t <= this.times[next]) {
                        double span = this.times[next] - this.times[i];

                        for(int j = 0; j < dimensions; j++) {
                            double from = this.values[i][j];
                            out[j] = (this.values[next][j] - from) / span;
                        }

                        return null;
                    }
                }

                // With a single knot or a NaN t, out keeps whatever it held before.
                return null;
            }
            case 6:
                return this.times;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
