/*
 * Sets a view's four layout edges in one call through View.setLeftTopRightBottom. After the first
 * NoSuchMethodError it clears a static flag, and from then on the call does nothing. Ids this
 * switch does not handle go to ViewMatrixCompat.invoke.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import app.loader.FastRandomSource;

public class LayoutCompatHelper extends ViewMatrixCompat {
    /**
     * Shared by every instance. It starts true and is only ever set to false, so a missing method
     * is looked up once and never retried.
     */
    public static boolean supportsLeftTopRightBottom = true;

    private Object dispatch(int id, Object... args) {
        int selector = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector) {
            case 6:
                {
                    View view = (View) args[0];
                    int left = (Integer) args[1];
                    int top = (Integer) args[2];
                    int right = (Integer) args[3];
                    int bottom = (Integer) args[4];
                    if (supportsLeftTopRightBottom) {
                        try {
                            view.setLeftTopRightBottom(left, top, right, bottom);
                        } catch (NoSuchMethodError e) {
                            supportsLeftTopRightBottom = false;
                        }
                    }
                    return null;
                }
            default:
                // Passes the already reduced selector to the parent, not the original id.
                return super.invoke(selector, args);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        dispatch(166016, view, left, top, right, bottom);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
