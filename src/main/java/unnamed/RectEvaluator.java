/*
 * Animator TypeEvaluator that interpolates each edge of a Rect linearly between a start and an end
 * rect. evaluate boxes the fraction and routes it through the private switch; the interpolation
 * branch either fills the Rect given at construction, reusing it on every call, or allocates a new
 * Rect when none was given.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import app.loader.FastRandomSource;

public class RectEvaluator implements TypeEvaluator {
    public Rect rect;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect rect) {
        this.rect = rect;
    }

    private Object interpolateRect(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                float fraction = ((Float) args[0]).floatValue();
                Rect startRect = (Rect) args[1];
                Rect endRect = (Rect) args[2];
                int startLeft = startRect.left;
                // The int cast truncates toward zero: start left 10, end left 30, fraction 0.25
                // gives 10 + (int) 5.0 = 15, while start 0, end -3, fraction 0.5 gives 0 + (int)
                // -1.5 = -1.
                int left = startLeft + ((int) (((float) (endRect.left - startLeft)) * fraction));
                int startTop = startRect.top;
                int top = startTop + ((int) (((float) (endRect.top - startTop)) * fraction));
                int startRight = startRect.right;
                int right = startRight + ((int) (((float) (endRect.right - startRight)) * fraction));
                int startBottom = startRect.bottom;
                int bottom = startBottom + ((int) (((float) (endRect.bottom - startBottom)) * fraction));
                // Reuse the supplied rect when one was given
                Rect reused = this.rect;
                if (reused == null) {
                    return new Rect(left, top, right, bottom);
                }
                // The shared Rect is overwritten on each call, so a caller holding an earlier
                // result sees it change on the next frame.
                reused.set(left, top, right, bottom);
                return this.rect;
            case 997:
                // Re-enters the switch through dispatch with another id, unboxing the fraction and
                // casting both values to Rect first.
                return (Rect) dispatch(196659, ((Float) args[0]).floatValue(), (Rect) args[1], (Rect) args[2]);
            default:
                return null;
        }
    }

    @Override
    public Object evaluate(float f, Object startValue, Object endValue) {
        // Fraction and both end values travel as varargs; the values must be Rect instances for
        // the casts in the branch.
        return interpolateRect(87833, Float.valueOf(f), startValue, endValue);
    }

    public Object dispatch(int i, Object... args) {
        return interpolateRect(i, args);
    }
}
