/*
 * Animator listener that sets its view to GONE when an animation ends, so a hidden view also stops
 * taking layout space. The override goes through handleAnimationEnd with a code reduced modulo a
 * seed-derived value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.loader.FastRandomSource;

public class HideListener extends AnimatorListenerAdapter {


    public final View view;

    public HideListener(View view) {
        this.view = view;
    }

    private Object handleAnimationEnd(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1731: {
                Animator animation = (Animator) args[0];
                // Visibility changes before the adapter callback, whose own implementation does
                // nothing.
                view.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
                break;
            }
        }

        return null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimationEnd(231591, animation);
    }

    public Object dispatch(int code, Object... args) {
        return handleAnimationEnd(code, args);
    }
}
