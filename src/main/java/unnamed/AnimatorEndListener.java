/*
 * Finishes a fragment transition driven by an Animator. When the animator ends, the view is
 * released from the container's view transition, fragment.G1(null) is called, and listener.end
 * runs if the check below passes. Only onAnimationEnd is overridden; other animator events go to
 * AnimatorListenerAdapter's empty methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Fragment fragment;
    public final FragmentTransitions.FragmentTransitionListener listener;
    public final ViewGroup group;
    public final CancelSignal signal;
    public final View view;

    public AnimatorEndListener(ViewGroup viewGroup, View view, Fragment fragment, FragmentTransitions.FragmentTransitionListener listener, CancelSignal signal) {
        this.group = viewGroup;
        this.view = view;
        this.fragment = fragment;
        this.listener = listener;
        this.signal = signal;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        endTransition(14501, animator);
    }

    private Object endTransition(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1731:
                Animator animator = (Animator) args[0];
                this.group.endViewTransition(this.view);
                // u() is read before G1(null) runs, so the check below sees the value from before
                // that call.
                Animator animator2 = this.fragment.u();
                this.fragment.G1(null);
                // listener.end runs only when u() was non-null and the view is no longer a child
                // of group; a view still attached gets no end report.
                if (animator2 != null && this.group.indexOfChild(this.view) < 0) {
                    this.listener.end(this.fragment, this.signal);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return endTransition(method, args);
    }
}
