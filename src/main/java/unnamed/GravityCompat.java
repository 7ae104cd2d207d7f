/*
 * Resolves Gravity values and places a rectangle inside a container. It uses the
 * layout-direction-aware Gravity calls on API 17 and later and older fallbacks otherwise. Both
 * public methods pass a key into one dispatch switch.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

import app.integrity.Entropy;

public final class GravityCompat {
    public static Object dispatch(int method, Object... args) {
        Integer result = null;
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default:
                return null;
            case 2: {
                final int gravity = (Integer) args[0];
                final int layoutDirection = (Integer) args[1];
                // On API 17 and later, relative START and END bits are resolved against
                // layoutDirection; below that, for example, 0x00800003 becomes 0x3, which is
                // treated as LEFT.
                if (Build.VERSION.SDK_INT >= 17) {
                    result = Gravity.getAbsoluteGravity(gravity, layoutDirection);
                    return result;
                }
                // Strip the relative-direction flag on platforms without layout direction support.
                result = (gravity & 0xFF7FFFFF);
                return result;
            }
            case 1: {
                final int gravity = (Integer) args[0];
                final int width = (Integer) args[1];
                final int height = (Integer) args[2];
                final Rect container = (Rect) args[3];
                final Rect outRect = (Rect) args[4];
                final int layoutDirection = (Integer) args[5];
                if (Build.VERSION.SDK_INT >= 17) {
                    Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
                    return null;
                }
                // The older overload has no direction parameter, so layoutDirection is ignored
                // there.
                Gravity.apply(gravity, width, height, container, outRect);
                return null;
            }
        }
    }

    public static void apply(final int gravity, final int width, final int height, final Rect container, final Rect outRect, final int layoutDirection) {
        dispatch(213942, gravity, width, height, container, outRect, layoutDirection);
    }

    public static int getAbsoluteGravity(final int gravity, final int layoutDirection) {
        // A key that selects no case returns null, and this cast then throws NullPointerException.
        return (int) dispatch(138711, gravity, layoutDirection);
    }
}
