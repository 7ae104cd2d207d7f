/*
 * Subclasses CenteringSmoothScroller and keeps the layout manager that created it. dispatchCase
 * answers case 25 with a value based on screen density and forwards other reduced keys to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import app.loader.CodeD;

public class SpeedScroller extends CenteringSmoothScroller {

    public final SmoothScrollLayoutManager layoutManager;

    public SpeedScroller(SmoothScrollLayoutManager smoothScrollLayoutManager, Context context) {
        super(context);
        layoutManager = smoothScrollLayoutManager;
    }

    private Object dispatchCase(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ CodeD.dispatchKey());
        switch (key) {
            case 25:
                // time per pixel, scaled by the screen density
                return 100.0F / ((DisplayMetrics) args[0]).densityDpi;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
