/*
 * Animation listener that, when the animation it watches ends, starts heightAnim on the owner's
 * target view. This chains the two halves of a CollapseAnimator pulse. Repeat and start events do
 * nothing. dispatch maps reduced ids to these three callbacks and returns null for every callback
 * and for unknown ids.
 */
package unnamed;

import android.view.animation.Animation;

import app.integrity.Entropy;

public class CollapseListener implements Animation.AnimationListener {
    public final CollapseAnimator owner;
    public final HeightAnimation heightAnim;

    public CollapseListener(CollapseAnimator owner, HeightAnimation heightAnim) {
        this.owner = owner;
        this.heightAnim = heightAnim;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs whichever animation ended, because heightAnim was fixed at construction.
        owner.target.startAnimation(heightAnim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1568:
                onAnimationEnd((Animation) args[0]);
                return null;
            case 1571:
                onAnimationRepeat((Animation) args[0]);
                return null;
            case 1575:
                onAnimationStart((Animation) args[0]);
                return null;
            default:
                return null;
        }
    }
}
