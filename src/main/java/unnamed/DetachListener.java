/*
 * Attach listener that links a ContentFrameLayout's window lifecycle to a PopupController. Both
 * callbacks enter handle. One branch there does nothing, and the other asks the popup to run one
 * of its own actions.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

import app.loader.FastRandomSource;

public class DetachListener implements ContentFrameLayout.OnAttachListener {
    public final PopupController popup;

    public DetachListener(PopupController mPopup) {
        this.popup = mPopup;
    }

    /**
     * Uses the same seed-derived modulus as the other handlers, so the branch each callback
     * reaches depends on FastRandomSource.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388:
                return null;
            // Only this branch touches the popup.
            case 1791:
                popup.dispatch(178807);
                return null;
        }
        return null;
    }

    @Override
    public void onAttachedFromWindow() {
        handle(74454);
    }

    @Override
    public void onDetachedFromWindow() {
        handle(190787);
    }

    public Object dispatch2(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
