/*
 * Base for indicator animations that keeps per-segment data: coords holds two floats per segment
 * and colors one int, both sized from segmentCount at construction. Its dispatch provides a
 * fraction helper and a setter for the attached IndeterminateDrawable.
 */
package unnamed;

import android.animation.Animator;

import app.loader.FastRandomSource;

public abstract class IndicatorBase<T extends Animator> {
    public IndeterminateDrawable state;
    public final float[] coords;
    public final int[] colors;

    public IndicatorBase(int segmentCount) {
        coords = new float[segmentCount * 2];
        colors = new int[segmentCount];
    }

    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }

    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 10:

                int i = (int)args[0];
                int i1 = (int)args[1];
                int i2 = (int)args[2];
                // Returns (i - i1) / i2 as a float; for example, 150, 50 and 200 give 0.5, and an
                // i2 of 0 gives infinity or NaN instead of an exception.
                return (float)(i - i1)/(float)i2;

            case 13:

                (this).state = (IndeterminateDrawable) args[0];
                break;
            default:
                return null;
        }
        return null;
    }
}
