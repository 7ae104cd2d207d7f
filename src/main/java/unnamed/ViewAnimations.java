/*
 * Animates a ViewGroup sliding by its own height. Both public entry points pass a fixed id and the
 * view to the shared dispatch. The chosen case builds a fade and a slide, clears the view's
 * current animation and attaches the slide. The two branches use the same timings and differ only
 * in slide direction.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import app.integrity.ConfigConstants;

public abstract class ViewAnimations {


    static public void showWithAnimation(ViewGroup viewGroup) {
        dispatch(21161, viewGroup);
    }

    static public void hideWithAnimation(ViewGroup viewGroup) {
        dispatch(39968, viewGroup);
    }

    // The selector is reduced by a runtime key to pick the case
    public static Object dispatch(int id, Object... args) {
        // args[0] must be the ViewGroup. A remainder matching neither case leaves the view
        // untouched, and the method returns null either way.
        switch (id % (0x5eca1f1a ^ ConfigConstants.value())) {
            case 1: {
                ViewGroup vg = (ViewGroup) args[0];
                // Passing true makes the animations added to the set share the set's interpolator.
                AnimationSet set = new AnimationSet(true);

                Animation alpha = new AlphaAnimation(0.f, 1.f);
                // The fade from transparent to opaque lasts 100 ms.
                alpha.setDuration(100);
                set.addAnimation(alpha);

                // full own height, from top to bottom
                Animation translate = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.f);
                // The slide lasts 500 ms, five times the fade.
                translate.setDuration(500);
                set.addAnimation(translate);

                // Clearing first cancels any animation already running on the view before the new
                // one is attached.
                vg.clearAnimation();
                vg.setAnimation(translate);

                break;
            }
            case 2: {
                ViewGroup vg = (ViewGroup) args[0];
                AnimationSet set2 = new AnimationSet(true);

                Animation alpha = new AlphaAnimation(0.f, 1.f);
                alpha.setDuration(100);
                set2.addAnimation(alpha);

                // full own height, from bottom to top
                Animation translate = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.f);
                translate.setDuration(500);
                set2.addAnimation(translate);

                vg.clearAnimation();
                // Replaces whatever the view was animating with the upward slide, in the same
                // order as the other branch.
                vg.setAnimation(translate);

                break;
            }
        }

        return null;
    }
}
