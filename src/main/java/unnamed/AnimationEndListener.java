/*
 * Listens to the Animation on a fragment's view and, when it ends, posts an EndRunnable to the
 * container group so the finish runs after the framework's end callback returns. Start and repeat
 * events do nothing. Each callback passes a fixed number that onAnimationEvent reduces modulo a
 * value from FastRandomSource.getSeed() to pick its case. EndRunnable reads the fragment, listener
 * and signal fields through this object.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

public class AnimationEndListener implements Animation.AnimationListener {
    public final Fragment fragment;
    public final ViewGroup group;
    public final FragmentTransitions.FragmentTransitionListener listener;
    /**
     * The CancelSignal that AnimationHelper created for this transition; EndRunnable hands it on
     * to listener.end.
     */
    public final CancelSignal signal;

    public AnimationEndListener(ViewGroup group, Fragment fragment, FragmentTransitions.FragmentTransitionListener listener, CancelSignal signal) {
        this.group = group;
        this.fragment = fragment;
        this.listener = listener;
        this.signal = signal;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationEvent(137095, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        onAnimationEvent(22168, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        onAnimationEvent(211168, animation);
    }

    public Object dispatch(int method, Object... args) {
        return onAnimationEvent(method, args);
    }

    private Object onAnimationEvent(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1733:
                Animation endAnimation = (Animation) args[0];
                // Posting defers listener.end to a later pass of the group's message queue instead
                // of running it inside onAnimationEnd.
                this.group.post(new EndRunnable(this));
                return null;
            case 1736:
                Animation repeatAnimation = (Animation) args[0];
                return null;
            case 1740:
                Animation startAnimation = (Animation) args[0];
                return null;
            default:
                return null;
        }
    }
}
