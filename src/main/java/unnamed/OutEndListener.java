/*
 * Listener on the fade-out animator. When the animation ends, it runs the adapter's default
 * handling, then calls the drawable's static dispatcher twice: once with flags false, false and
 * once with only the drawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.RandomSource;

public class OutEndListener extends AnimatorListenerAdapter {
    public final FadeDrawable fadeDrawable;

    public OutEndListener(FadeDrawable fadeDrawable) {
        this.fadeDrawable = fadeDrawable;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 1731:
                Animator animation = (Animator) args[0];
                // Each literal code is reduced by a seed-derived modulus before it picks a case;
                // the Boolean from the first call is unboxed and discarded.
                super.onAnimationEnd(animation);
                ((Boolean) FadeDrawable.dispatchStatic(24, fadeDrawable, false, false)).booleanValue();
                FadeDrawable.dispatchStatic(28119, fadeDrawable);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatch(218821, animation);
    }

    public Object invoke(int index, Object... args) {
        return this.dispatch(index, args);
    }
}
