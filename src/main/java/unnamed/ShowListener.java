/*
 * Animator listener for the show transition that, on end, only calls the AnimatorListenerAdapter
 * implementation and leaves visibility as the caller set it. Calls route through
 * handleAnimationEnd using a code reduced modulo a seed-derived value, and every branch returns
 * null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.FastRandomSource;

public class ShowListener extends AnimatorListenerAdapter {
    private Object handleAnimationEnd(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1731:
                super.onAnimationEnd((Animator) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimationEnd(124323, animation);
    }

    public Object dispatch(int code, Object... args) {
        return handleAnimationEnd(code, args);
    }
}
