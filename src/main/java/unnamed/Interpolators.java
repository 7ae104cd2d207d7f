/*
 * Holds shared TimeInterpolator instances and a lerp routine with three branches. One interpolates
 * between two floats, one maps a value from an input range with clamping at both ends, and one
 * gives rounded integer interpolation. The branch is picked by the opcode's remainder against a
 * divisor mixed from FastRandomSource.nextInt(). The range branch calls back into lerp for its
 * float step.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.loader.FastRandomSource;

public class Interpolators {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static final TimeInterpolator anticipateInterpolator = new ProgressInterpolator2();

    public static final TimeInterpolator accelerateInterpolator = new AccelerateInterpolator2();

    public static final TimeInterpolator overshootInterpolator = new OvershootInterpolator2();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static Object lerp(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            // Float.lerp(Float, Float, Float)
            case 2: {
                // unpack
                float v0 = (Float) parameters[0];
                float v1 = (Float) parameters[1];
                float t = (Float) parameters[2];

                // Example: v0 = 10, v1 = 20, t = 0.25 gives 10*0.25 + 10 = 12.5; a t outside 0..1
                // extrapolates past the ends.
                float y = (v1 - v0) * t + v0;

                result = y;
                break;
            }
            // Float.lerp(Float, Float, Float, Float, Float)
            case 3: {
                // unpack
                float v1 = (Float) parameters[0];
                float v2 = (Float) parameters[1];
                float a = (Float) parameters[2];
                float b = (Float) parameters[3];
                float value = (Float) parameters[4];

                // Outside [a, b] the result is clamped to the matching end; inside, value becomes
                // a fraction, e.g. a = 0, b = 200, value = 50 gives 0.25. If a equals b, only
                // value == a reaches the else, where 0/0 yields NaN.
                if (value < a) {
                    result = v1;
                } else if (value > b) {
                    result = v2;
                } else {
                    // The recursive call passes its own opcode and casts the answer to Float, so
                    // it relies on that opcode reaching the two-value float branch.
                    result = (Float) lerp(183890, v1, v2, ((value - a) / (b - a)));
                }
                break;
            }
            // Integer.lerp(Integer, Integer, Float)
            case 4: {
                // unpack
                int v0 = (Integer) parameters[0];
                int v1 = (Integer) parameters[1];
                float t = (Float) parameters[2];

                // Math.round rounds halves up: v0 = 0, v1 = 10, t = 0.25 gives round(2.5) = 3.
                result = v0 + Math.round(t * (v1 - v0));
                break;
            }
        }
        return result;
    }
}
