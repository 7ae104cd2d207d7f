/*
 * An Interpolator that maps input through a table of evenly spaced samples over [0, 1], blending
 * linearly between the two samples around the input. Input at or past the ends gives exactly 1 or
 * 0, and getInterpolation forwards to the lookup by code.
 */
package unnamed;

import android.view.animation.Interpolator;

import app.loader.FastRandomSource;

public abstract class FloatLookupInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public FloatLookupInterpolator(float[] table) {
        this.table = table;
        // Spacing between samples; the table needs at least two entries or this divides by zero
        // and the lookup indexes out of range.
        this.step = 1.0F / (table.length - 1);
    }

    private Object interpolate(int param, Object... a) {
        switch (param % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1225:
                float val = (Float) a[0];
                float result = 1.0F;
                if (!(val >= 1.0F)) {
                    result = 0.0F;
                    if (!(val <= 0.0F)) {
                        float[] lookup = this.table;
                        // With 5 entries the step is 0.25. For 0.6, i = min(2, 3) = 2, left = 0.5,
                        // fraction = 0.4, giving t[2] + 0.4 * (t[3] - t[2]). The min keeps i + 1
                        // inside the table.
                        int i = Math.min((int) ((float) (lookup.length - 1) * val), lookup.length - 2);
                        float left = (float) i * this.step;
                        float saturated = (val - left) / this.step;
                        float[] points = this.table;
                        result = points[i] + saturated * (points[i + 1] - points[i]);
                    }
                }
                return result;
        }

        return null;
    }

    @Override
    public float getInterpolation(float val) {
        return (float) interpolate(248963, val);
    }

    public Object dispatch(int flag, Object... a) {
        return interpolate(flag, a);
    }
}
