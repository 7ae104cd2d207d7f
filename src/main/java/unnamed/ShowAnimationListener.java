package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

/**
 * Listener for the animation that ShowPopupRunnable starts on its popup. At the start it makes the
 * content view visible. At the end it restores full opacity, clears the animator's listener and
 * drops the popup's animator.
 */
public class ShowAnimationListener extends ViewBinderImpl {
    public final ShowPopupRunnable runnable;

    public ShowAnimationListener(ShowPopupRunnable showPopupRunnable) {
        super();
        this.runnable = showPopupRunnable;
    }

    private Object handle(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 632:
                View view = (View) args[0];
                // Alpha is forced to 1 so the view is not left part-faded if the animation ends
                // early.
                this.runnable.popup.contentView.setAlpha(1.0f);
                // The listener slot is set to null before the popup drops the animator, so this
                // object is not called back again.
                this.runnable.popup.animator.dispatch(168570, new Object[]{null});
                this.runnable.popup.animator = null;
                break;
            case 722:
                View view2 = (View) args[0];
                // 0 is View.VISIBLE. The view becomes visible only once the fade begins, because
                // the runnable set its alpha to 0 first.
                this.runnable.popup.contentView.setVisibility(0);
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public void onAnimationEnd(View view) {
        handle(141102, view);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
