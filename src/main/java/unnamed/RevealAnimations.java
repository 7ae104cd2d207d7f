/*
 * Creates a circular-reveal animation for a CircularRevealWidget, or a listener that reports
 * reveal start and end back to that widget. The animation branch moves the widget's reveal
 * property toward a target circle. On API 21 and above it also runs the platform's clipped
 * circular reveal from the widget's current radius, in parallel with that property animation.
 * Callers choose the branch by key and receive the result as Object.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.loader.RandomMixer;
import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {

    // Selects the operation from the key modulo a runtime-derived value.
    public static Object createRevealAnimator(int key, Object... args) {
        Object returnThis = null;
        // A key whose remainder is neither 1 nor 2 produces null.
        switch(key % (FastRandomSource.getSeed() ^ 0xDFB3EDA4)) {
            case 1:
                CircularRevealWidget w = (CircularRevealWidget) args[0];
                // The centre and end radius arrive boxed as Float; unboxing throws
                // NullPointerException if any of them is null.
                float cx = (Float) args[1];
                float cy = (Float) args[2];
                float endR = (Float) args[3];
                
                ObjectAnimator revealAnimator =
                        ObjectAnimator.ofObject(
                                w,
                                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                                new CircularRevealWidget.RevealInfo(cx, cy, endR)
                        );

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CircularRevealWidget.RevealInfo revealInfo = w.getRevealInfo();
                    // The widget's current reveal info supplies the start radius, so without it
                    // there is no starting circle and the method throws.
                    if (revealInfo == null) {
                        throw new IllegalStateException(ByteUtils.decode("", (short) (RandomMixer.getKey() ^ 0x4de3)));
                    }

                    float startRadius = revealInfo.radius;
                    // The centre is truncated to int pixels, so 10.7f becomes 10. Casting the
                    // widget to View requires the widget to be a View.
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) w, (int) cx, (int) cy, startRadius, endR);

                    AnimatorSet set = new AnimatorSet();
                    // Playing both animators together keeps the reveal property and the visible
                    // clip changing in step.
                    set.playTogether(revealAnimator, circularReveal);
                    returnThis = set;
                } else {
                    returnThis = revealAnimator;
                }
                break;
            case 2:
                returnThis = new RevealAnimatorListener(
                        (CircularRevealWidget) args[0]);
                break;
        }

        return returnThis;
    }
}
