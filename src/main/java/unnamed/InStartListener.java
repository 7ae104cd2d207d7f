/*
 * Listener on a FadeDrawable's fade-in animator. When the animation starts, it runs the adapter's
 * default handling and then calls the drawable's static dispatcher, where the code is again
 * reduced by a seed-derived modulus.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.RandomSource;

public class InStartListener extends AnimatorListenerAdapter {
    public final FadeDrawable fadeDrawable;

    public InStartListener(FadeDrawable fadeDrawable) {
        this.fadeDrawable = fadeDrawable;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 1738:
                Animator animation = (Animator) args[0];
                // The adapter runs first, so the drawable is notified after any default start
                // handling.
                super.onAnimationStart(animation);
                FadeDrawable.dispatchStatic(135385, fadeDrawable);

                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatch(24724, animation);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
