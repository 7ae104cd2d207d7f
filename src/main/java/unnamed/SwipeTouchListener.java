/*
 * Touch listener that SwipeTouchHandler attaches, together with ScrollChangeListener, to a
 * NestedScrollView anchor. It keeps that handler and forwards each touch to handle under a fixed
 * code, the branch being picked from the code's remainder modulo a seed-derived value.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import app.loader.FastRandomSource;

public class SwipeTouchListener implements View.OnTouchListener {
    /**
     * The handler that attached this listener to its anchor view.
     */
    public final SwipeTouchHandler handler;

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1943:
                View v = (View)args[0];
                MotionEvent event = (MotionEvent)args[1];

                // Do nothing
                return false;
        }
        return null;
    }

    public SwipeTouchListener(SwipeTouchHandler h) {
        handler = h;
    }

    // Returns false so touch events are not consumed
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return ((boolean)handle(63239, v, event));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
