/*
 * Runnable that shows the popup's window and then fades the content in or shows it at once.
 * popupWindow must be non-null when it runs.
 */
package unnamed;

import app.loader.FastRandomSource;

public class ShowPopupRunnable implements Runnable {
    public final PopupController popup;

    public ShowPopupRunnable(PopupController mPopup) {
        this.popup = mPopup;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // 55 is Gravity.TOP (48) | Gravity.FILL_HORIZONTAL (7), which places the popup
                // across the top of the window at offset 0,0.
                this.popup.popupWindow.showAtLocation(this.popup.contentView, 55, 0, 0);
                this.popup.dispatch(79204);
                // When the popup's check is true, the content starts at alpha 0 and an animator
                // built by TextAppearanceUtils fades it to 1. ShowAnimationListener handles its
                // start and end.
                if ((boolean) this.popup.dispatch(5112)) {
                    this.popup.contentView.setAlpha(0.0f);
                    this.popup.animator = (Animation2) ((Animation2) TextAppearanceUtils.dispatchStatic(58788, ShowPopupRunnable.this.popup.contentView)).dispatch(242631, 1f);
                    this.popup.animator.dispatch(63856, new ShowAnimationListener(this));
                } else {
                    // Without the animation, the content is shown fully opaque and visible at
                    // once.
                    this.popup.contentView.setAlpha(1.0f);
                    this.popup.contentView.setVisibility(0);
                }
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(165602);
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
