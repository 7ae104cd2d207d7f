/*
 * Listener for a popup's show animation. At the start it makes the content view visible, announces
 * it to accessibility services and asks the parent to handle insets. At the end it restores full
 * opacity and releases the popup's animator.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public class HideAnimationListener extends ViewBinderImpl {
    public final PopupController popup;

    public HideAnimationListener(PopupController mPopup) {
        super();
        this.popup = mPopup;
    }

    private Object handle(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 632:
                View view = (View) args[0];
                // Alpha is reset to 1 so the view stays opaque even if the animation ended early.
                this.popup.contentView.setAlpha(1.0f);
                // The animator's listener is set to null before the field is cleared, so this
                // listener is not called again.
                this.popup.animator.dispatch(68964, new Object[]{null});
                HideAnimationListener.this.popup.animator = null;
                break;
            case 722:
                View view2 = (View) args[0];
                // 0 is View.VISIBLE. 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, sent so
                // accessibility services notice the popup.
                this.popup.contentView.setVisibility(0);
                this.popup.contentView.sendAccessibilityEvent(32);
                if (this.popup.contentView.getParent() instanceof View) {
                    // Only a View parent is passed on, since getParent may return a non-View
                    // ViewParent.
                    TextAppearanceUtils.dispatchStatic(92007, (View) this.popup.contentView.getParent());
                }
                break;
            default:
                // Other codes go to ViewBinderImpl's dispatch with the reduced code.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public void onAnimationEnd(View view) {
        handle(120670, view);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
