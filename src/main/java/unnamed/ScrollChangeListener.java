/*
 * Scroll-change listener that SwipeTouchHandler attaches to a NestedScrollView anchor. It keeps
 * that handler and forwards each change, the view with its new and old offsets, to handle under a
 * fixed code whose remainder modulo a seed-derived value picks the branch.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import app.loader.FastRandomSource;

public class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * The handler that created this listener when it found the NestedScrollView anchor.
     */
    public final SwipeTouchHandler handler;

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 421:
                NestedScrollView v = (NestedScrollView)args[0];
                int scrollX = (int)args[1], scrollY = (int)args[2], oldScrollX = (int)args[3], oldScrollY = (int)args[4];
                break;
        }
        return null;
    }

    public ScrollChangeListener(SwipeTouchHandler h) {
        handler = h;
    }

    @Override
    public void onScrollChange(NestedScrollView v,
                               int scrollX,
                               int scrollY,
                               int oldScrollX,
                               int oldScrollY) {
        handle(135783, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
