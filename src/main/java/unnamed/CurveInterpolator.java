/*
 * Builds a piecewise curve over knot times, with one CurveSegment for each neighbouring pair of
 * knots; each segment is either a straight line or a quarter ellipse between two 2D points. The
 * outer dispatchCase clamps a query time to the covered range and walks to the first segment whose
 * endX is at least that time. It then asks that segment for one coordinate, or for both written
 * into a double or float array. Arc segments need a call with the time, which caches sinAngle and
 * cosAngle, before the argument-free reads that use them.
 */
package unnamed;

import app.loader.CodeD;

import java.util.Arrays;

public class CurveInterpolator extends Interpolator2 {
    /**
     * Holds the very array passed as time, since the constructor assigns it directly. Later writes
     * to that array show up here and in what case 6 returns.
     */
    public final double[] arcLengths;
    public CurveSegment[] segments;

    /**
     * Needs mode with at least time.length - 1 entries and y with time.length rows of at least two
     * values each. A time.length of 0 throws NegativeArraySizeException here, and a time.length of
     * 1 builds no segments, so every later lookup fails on segments[0].
     */
    public CurveInterpolator(int[] mode, double[] time, double[][] y) {
        arcLengths = time;
        segments = new CurveSegment[time.length - 1];
        // type2 remembers the last arc direction so that mode 3 can alternate; mode 0 leaves it
        // unchanged, and a mode outside 0 to 3 reuses the previous type1. For example, modes {3,
        // 3, 0, 1} give segment types 2, 1, 3 (linear) and 1.
        int type1 = 1;
        int type2 = 1;

        for (int i = 0; i < segments.length; i++) {
            switch (mode[i]) {
                case 0:
                    type1 = 3;
                    break;
                case 1:
                    type1 = 1;
                    type2 = type1;
                    break;
                case 2:
                    type1 = 2;
                    type2 = type1;
                    break;
                case 3:
                    // alternates between the two arc directions
                    if (type2 == 1) {
                        type2 = 2;
                    } else {
                        type2 = 1;
                    }
                    type1 = type2;
                    break;

            }
            // Segment i spans time[i] to time[i + 1] and runs from (y[i][0], y[i][1]) to (y[i +
            // 1][0], y[i + 1][1]).
            segments[i] = new CurveSegment(type1,
                    time[i],
                    time[i + 1],
                    y[i][0],
                    y[i][1],
                    y[i + 1][0],
                    y[i + 1][1]);
        }
    }

    /**
     * Cases 1 to 5 share one pattern: clamp t to [segments[0].startX, last endX], take the first
     * segment whose endX is at least t, and read from it. Taking the first match assumes the
     * segments come in increasing time order.
     */
    private Object dispatchCase(int id, Object... args) {
        Object result = null;
        switch (id % (0xdfb3eda4 ^ CodeD.dispatchKey())) {
            case 1: {
                double t = (Double) args[0];
                int column = (Integer) args[1];
                if (t < segments[0].startX) {
                    t = segments[0].startX;
                } else if (t > segments[segments.length - 1].endX) {
                    t = segments[segments.length - 1].endX;
                }
                // Stays NaN only when no segment matches, which after clamping happens when t is
                // NaN, because every comparison with NaN is false.
                double value = Double.NaN;
                for (int i = 0; i < segments.length; i++) {
                    if (t <= segments[i].endX) {
                        if (segments[i].isLinear) {
                            value = column == 0 ? ((Double) segments[i].dispatch(97058, t)).doubleValue()
                                    : ((Double) segments[i].dispatch(66411, t)).doubleValue();
                        } else {
                            // This call with t must come first, because it caches sinAngle and
                            // cosAngle for the two argument-free reads below. Without it those
                            // reads return values for the previously queried time.
                            segments[i].dispatch(40875, t);
                            value = column == 0 ? ((Double) segments[i].dispatch(58750)).doubleValue()
                                    : ((Double) segments[i].dispatch(160911)).doubleValue();
                        }
                        break;
                    }
                }
                result = value;
                break;
            }
            // Uses the same search as case 1 but writes both coordinates into v, which needs at
            // least two slots. A NaN t leaves v untouched.
            case 2: {
                double t = (Double) args[0];
                double[] v = (double[]) args[1];
                if (t < segments[0].startX) {
                    t = segments[0].startX;
                }
                if (t > segments[segments.length - 1].endX) {
                    t = segments[segments.length - 1].endX;
                }
                for (int i = 0; i < segments.length; i++) {
                    if (t <= segments[i].endX) {
                        if (segments[i].isLinear) {
                            v[0] = ((Double) segments[i].dispatch(155800, t)).doubleValue();
                            v[1] = ((Double) segments[i].dispatch(240083, t)).doubleValue();
                        } else {
                            segments[i].dispatch(102171, t);
                            v[0] = ((Double) segments[i].dispatch(227314)).doubleValue();
                            v[1] = ((Double) segments[i].dispatch(63859)).doubleValue();
                        }
                        break;
                    }
                }
                break;
            }
            // Does the same as case 2 but narrows both results to float.
            case 3: {
                double t = (Double) args[0];
                float[] v = (float[]) args[1];
                if (t < segments[0].startX) {
                    t = segments[0].startX;
                } else if (t > segments[segments.length - 1].endX) {
                    t = segments[segments.length - 1].endX;
                }
                for (int i = 0; i < segments.length; i++) {
                    if (t <= segments[i].endX) {
                        if (segments[i].isLinear) {
                            v[0] = (float) ((Double) segments[i].dispatch(15330, t)).doubleValue();
                            v[1] = (float) ((Double) segments[i].dispatch(17885, t)).doubleValue();
                        } else {
                            segments[i].dispatch(63861, t);
                            v[0] = (float) ((Double) segments[i].dispatch(94506)).doubleValue();
                            v[1] = (float) ((Double) segments[i].dispatch(217099)).doubleValue();
                        }
                        break;
                    }
                }
                break;
            }
            // Runs the same lookup as case 1 through a second set of segment ids. It returns the
            // first column when column is 0 and the second column otherwise.
            case 4: {
                double t = (Double) args[0];
                int column = (Integer) args[1];
                if (t < segments[0].startX) {
                    t = segments[0].startX;
                }
                if (t > segments[segments.length - 1].endX) {
                    t = segments[segments.length - 1].endX;
                }
                double value = Double.NaN;
                for (int i = 0; i < segments.length; i++) {
                    if (t <= segments[i].endX) {
                        if (segments[i].isLinear) {
                            value = column == 0 ? ((Double) segments[i].dispatch(79178, t)).doubleValue()
                                    : ((Double) segments[i].dispatch(227311, t)).doubleValue();
                        } else {
                            segments[i].dispatch(237533, t);
                            value = column == 0 ? ((Double) segments[i].dispatch(25542)).doubleValue()
                                    : ((Double) segments[i].dispatch(7665)).doubleValue();
                        }
                        break;
                    }
                }
                result = value;
                break;
            }
            // Fills v as case 2 does, using a further set of segment ids.
            case 5: {
                double t = (Double) args[0];
                double[] v = (double[]) args[1];
                if (t < segments[0].startX) {
                    t = segments[0].startX;
                } else if (t > segments[segments.length - 1].endX) {
                    t = segments[segments.length - 1].endX;
                }
                for (int i = 0; i < segments.length; i++) {
                    if (t <= segments[i].endX) {
                        if (segments[i].isLinear) {
                            v[0] = ((Double) segments[i].dispatch(196662, t)).doubleValue();
                            v[1] = ((Double) segments[i].dispatch(227311, t)).doubleValue();
                        } else {
                            segments[i].dispatch(89401, t);
                            v[0] = ((Double) segments[i].dispatch(242632)).doubleValue();
                            v[1] = ((Double) segments[i].dispatch(12773)).doubleValue();
                        }
                        break;
                    }
                }
                break;
            }
            // Returns the constructor's time array itself.
            case 6:
                result = arcLengths;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }

    /**
     * Joins two points over one X interval, either with a straight line or with a quarter ellipse.
     * Arc segments fix their geometry at construction and keep the current angle in sinAngle and
     * cosAngle between calls.
     */
    public static class CurveSegment {
        /**
         * Static, so each arc segment's table build overwrites it as scratch. It holds only the
         * last build's values, and per-segment results live in lengthTable.
         */
        public static double[] quarterArcTable = new double[91];
        public double sinAngle;
        public double cosAngle;
        public boolean isLinear = false;
        public boolean isReversed;
        public double startX;
        public double endX;
        public double invSpan;
        public double startY;
        public double endY;
        public double startOther;
        public double endOther;
        public double arcLength;
        public double lengthScale;
        public double offsetX;
        public double offsetY;
        public double[] lengthTable;
        public double deltaX;
        public double deltaY;

        public CurveSegment(int mode, double sx, double ex, double sy1, double sy2, double ey1, double ey2) {
            // Mode 1 runs the arc backwards from the end point, mode 3 forces a line, and any
            // other mode builds a forward arc.
            isReversed = mode == 1;
            startX = sx;
            endX = ex;
            // An interval of zero width makes this infinite, which carries into lengthScale and
            // every progress value.
            invSpan = 1.0 / (ex - sx);
            if (3 == mode) {
                isLinear = true;
            }

            double dx = ey1 - sy1;
            double dy = ey2 - sy2;
            // Falls back to a straight line when either coordinate changes by less than 0.001,
            // since a quarter ellipse needs two nonzero radii.
            if (!isLinear && !(Math.abs(dx) < 0.001) && !(Math.abs(dy) < 0.001)) {
                lengthTable = new double[101];
                // With these signs, offset + (deltaX sin a, deltaY cos a) gives the start point at
                // a = 0 and the end point at a = pi/2, or the reverse when isReversed is set. For
                // example, start (0, 0) and end (2, 4) going forward give offset (0, 4) and delta
                // (2, -4), so a = 0 yields (0, 0) and a = pi/2 yields (2, 4).
                deltaX = dx * (isReversed ? -1 : 1);
                deltaY = dy * (!isReversed ? -1 : 1);

                offsetX = isReversed ? ey1 : sy1;
                offsetY = isReversed ? sy2 : ey2;
                // builds the arc length tables
                dispatch(186443, sy1, sy2, ey1, ey2);
                // Arc length per unit of X, which scales the tangent so motion along the arc has
                // constant speed.
                lengthScale = arcLength * invSpan;
                return;
            }
            // Linear segments keep their endpoints as given and reuse offsetX and offsetY as
            // slopes per unit of X instead of as the ellipse centre.
            isLinear = true;
            startY = sy1;
            endY = ey1;
            startOther = sy2;
            endOther = ey2;
            arcLength = Math.hypot(dy, dx);
            lengthScale = arcLength * invSpan;
            offsetX = dx / (endX - startX);
            offsetY = dy / (endX - startX);
        }

        private Object dispatchCase(int id, Object... args) {
            Double result = null;
            switch (id % (0xdfb3eda4 ^ CodeD.dispatchKey())) {
                case 1: {
                    double sx = (Double) args[0];
                    double sy = (Double) args[1];
                    double ex = (Double) args[2];
                    double ey = (Double) args[3];
                    // dx is ex - sx but dy is sy - ey; the sign of dy has no effect inside hypot.
                    double dx = ex - sx;
                    double dy = sy - ey;
                    double prevX = 0;
                    double prevY = 0;
                    double len = 0;
                    // Samples the curve at 91 angles one degree apart and sums the chord lengths.
                    // arcLength is therefore a polyline approximation, and entry i is the length
                    // covered after i degrees.
                    for (int i = 0; i < quarterArcTable.length; i++) {
                        double angle = Math.toRadians(i * 90.0 / (double) (quarterArcTable.length - 1));
                        double x = Math.sin(angle) * dx;
                        double y = Math.cos(angle) * dy;
                        if (i > 0) {
                            len = Math.hypot(x - prevX, y - prevY) + len;
                            quarterArcTable[i] = len;
                        }
                        prevX = x;
                        prevY = y;
                    }
                    // Dividing by len makes the table rise from 0 to 1, and entry 0 stays 0.
                    arcLength = len;
                    for (int i = 0; i < quarterArcTable.length; i++) {
                        quarterArcTable[i] /= len;
                    }
                    // Inverts the table, so lengthTable[i] is the fraction of the 90 degrees at
                    // which i percent of the length is reached.
                    for (int i = 0; i < lengthTable.length; i++) {
                        double partwayR = i / (double) (lengthTable.length - 1);
                        int index = Arrays.binarySearch(quarterArcTable, partwayR);
                        if (index >= 0) {
                            lengthTable[i] = index / (quarterArcTable.length - 1);
                        } else if (index == -1) {
                            lengthTable[i] = 0.0;
                        } else {
                            // On a miss, binarySearch returns -(insertion point) - 1, so after
                            // negation, index - 2 and index - 1 bracket partwayR. For example, if
                            // entries 44 and 45 are 0.49 and 0.51, then partwayR 0.5 gives -46,
                            // which becomes 46, and interpolation yields (44 + 0.5) / 90, about
                            // 0.494.
                            index = -index;
                            double partwayIndex = index - 2;
                            double partwayQuat = (partwayR - quarterArcTable[index - 2]) /
                                    (quarterArcTable[index - 1] - quarterArcTable[index - 2]);
                            lengthTable[i] = (partwayIndex + partwayQuat) / (double) (quarterArcTable.length - 1);
                        }
                    }
                    return result;
                }
                case 2: {
                    // Takes the ellipse tangent at the cached angle and divides by its own length,
                    // so its magnitude equals lengthScale. Reversed segments flip the sign because
                    // their angle falls as X grows.
                    double dx = deltaX * cosAngle;
                    double dy = -deltaY * sinAngle;
                    double range = lengthScale / Math.hypot(dx, dy);
                    result = (isReversed ? -dx : dx) * range;
                    break;
                }
                case 3: {
                    double dx = deltaX * cosAngle;
                    double dy = -deltaY * sinAngle;
                    double range = lengthScale / Math.hypot(dx, dy);
                    result = isReversed ? -dy * range : dy * range;
                    break;
                }
                // For linear segments offsetX holds the slope, so the result is the same for any
                // argument.
                case 4:
                    ((Double) args[0]).doubleValue();
                    result = offsetX;
                    break;
                case 5:
                    ((Double) args[0]).doubleValue();
                    result = offsetY;
                    break;
                case 6: {
                    // For example, startX 0, endX 2, startY 10, endY 20 and x 0.5 give progress
                    // 0.25 and a result of 12.5. An x outside the interval extrapolates.
                    double progress = ((Double) args[0] - startX) * invSpan;
                    result = startY + progress * (endY - startY);
                    break;
                }
                case 7: {
                    double progress = ((Double) args[0] - startX) * invSpan;
                    result = startOther + progress * (endOther - startOther);
                    break;
                }
                // Takes no argument and uses the cached angle, so it reflects the last
                // angle-setting call.
                case 8:
                    result = offsetX + deltaX * sinAngle;
                    break;
                case 9:
                    result = offsetY + deltaY * cosAngle;
                    break;
                case 10: {
                    // linear lookup in the arc length table, clamped to [0, 1]
                    double idx = (Double) args[0];
                    double value = 0.0;
                    if (!(idx <= 0.0)) {
                        value = 1.0;
                        if (!(idx >= 1.0)) {
                            // For example, idx 0.255 gives x 25.5, so the result lies halfway
                            // between lengthTable[25] and lengthTable[26].
                            double x = idx * (lengthTable.length - 1);
                            int oIndex = (int) x;
                            double dX = x - oIndex;
                            value = lengthTable[oIndex] + dX * (lengthTable[oIndex + 1] - lengthTable[oIndex]);
                        }
                    }
                    result = value;
                    break;
                }
                case 11: {
                    double x = (Double) args[0];
                    // Turns the position within the X interval into a fraction, measured from endX
                    // when reversed. The fraction goes through another dispatch id, and the result
                    // scaled by pi/2 becomes the angle whose sine and cosine are cached.
                    double angle = ((Double) dispatch(247748,
                            (isReversed ? endX - x : x - startX) * invSpan)).doubleValue()
                            * (Math.PI / 2);
                    sinAngle = Math.sin(angle);
                    cosAngle = Math.cos(angle);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int id, Object... args) {
            return dispatchCase(id, args);
        }
    }
}
