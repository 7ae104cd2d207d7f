/*
 * Animation listener that tears down a popup when its dismiss animation ends. It hides and empties
 * the content view, closes the window or refreshes the parent's insets, and releases the animator.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public class DismissAnimationListener extends ViewBinderImpl {
    public final PopupController.DismissHandler owner;

    public DismissAnimationListener(PopupController.DismissHandler handler) {
        super();
        this.owner = handler;
    }

    private Object handle(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 632:
                View view = (View) args[0];
                // 8 is View.GONE. The content view is hidden before the window is dismissed so it
                // does not flash during teardown.
                this.owner.popup.contentView.setVisibility(8);
                if (this.owner.popup.popupWindow != null) {
                    this.owner.popup.popupWindow.dismiss();
                } else if (this.owner.popup.contentView.getParent() instanceof View) {
                    TextAppearanceUtils.requestApplyInsets((View) this.owner.popup.contentView.getParent());
                }
                this.owner.popup.contentView.removeAllViews();
                // The animator's listener slot is set to null before the field is cleared, so this
                // listener is not called back again.
                this.owner.popup.animator.dispatch(232420, new Object[]{null});
                this.owner.popup.animator = null;
                // The anchor view also reapplies insets, because the popup's space is gone.
                TextAppearanceUtils.requestApplyInsets(this.owner.popup.anchorView);
                break;
            default:
                // Other codes go to ViewBinderImpl's dispatch with the already-reduced code.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public void onAnimationEnd(View view) {
        handle(59374, view);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
