/*
 * Cancel handler that AnimationHelper gives to a transition's CancelSignal. On cancel it clears
 * the animation on the view that fragment.t() returns and calls G1(null).
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

public class ClearAnimationCallback implements CancelSignal.OnCancelListener {
    public final Fragment fragment;

    public ClearAnimationCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        clearFragmentView(148520);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return clearFragmentView(method, args);
    }

    private Object clearFragmentView(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388:
                // When t() returns a view, F1(null) is called before clearAnimation on that view;
                // G1(null) below runs either way.
                if (this.fragment.t() != null) {
                    View animatingAway = this.fragment.t();
                    this.fragment.F1(null);
                    animatingAway.clearAnimation();
                }
                this.fragment.G1(null);
                return null;
            default:
                return null;
        }
    }
}
