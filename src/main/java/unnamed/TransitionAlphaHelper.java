/*
 * Gets and sets a view's transition alpha, switching to plain getAlpha and setAlpha once the
 * platform lacks those methods. The static flag is shared by all instances, so one
 * NoSuchMethodError sends every later call to the fallback. Selectors this class does not handle
 * are passed on to ViewTransformHelper's dispatch2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import app.loader.FastRandomSource;

/**
 * Reads and sets a view's transition alpha, falling back to plain alpha when it is unavailable
 */
public class TransitionAlphaHelper extends ViewTransformHelper {

    /**
     * Cleared on the first NoSuchMethodError from either the getter or the setter, and never set
     * back to true.
     */
    public static boolean transitionAlphaSupported = true;

    private Object dispatch22(int mode, Object... args) {
        Float result = null;
        int selector = mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed());
        switch (selector) {
            case 1:
                {
                    View view = (View) args[0];
                    break;
                }

            case 3:
                {
                    View animatedView = (View) args[0];
                    if (TransitionAlphaHelper.transitionAlphaSupported) {
                        try {
                            // On success the break skips the fallback; on failure the flag is
                            // cleared and the same call still returns getAlpha.
                            result = animatedView.getTransitionAlpha();
                            break;
                        } catch (NoSuchMethodError e) {
                            TransitionAlphaHelper.transitionAlphaSupported = false;
                        }
                    }
                    result = animatedView.getAlpha();
                    break;
                }

            case 4:
                {
                    View view2 = (View) args[0];
                    break;
                }

            case 7:
                {
                    View alphaView = (View) args[0];
                    float alpha = (Float) args[1];
                    if (TransitionAlphaHelper.transitionAlphaSupported) {
                        try {
                            // If the setter is missing, this call also falls through to setAlpha,
                            // so the requested alpha is still applied.
                            alphaView.setTransitionAlpha(alpha);
                            break;
                        } catch (NoSuchMethodError e2) {
                            TransitionAlphaHelper.transitionAlphaSupported = false;
                        }
                    }
                    alphaView.setAlpha(alpha);
                    break;
                }

            default:
                // Forwards the already reduced selector, not the original mode.
                return super.dispatch2(selector, args);
        }
        return result;
    }

    @Override
    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        return (Float) dispatch22(74069, view);
    }

    @Override
    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        dispatch22(137923, view, alpha);
    }

    @Override
    public Object dispatch2(int mode, Object... args) {
        return dispatch22(mode, args);
    }
}
