/*
 * Runs a repeating height pulse on a view. Each step plays a HeightAnimation between offset and
 * 95% of offset, and CollapseListener then starts the reverse animation. Each step also posts a
 * CollapseRunnable, which calls onStep again two seconds later with one step fewer. The chain
 * stops when the count reaches zero or enabled is false. The fields offset, target and enabled
 * come from AnimatedView.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import app.integrity.Entropy;

public class CollapseAnimator extends AnimatedView{
    public CollapseAnimator(int offset, View target) {
        super(offset, target);
    }
    @Override
    public void onStep(int steps) {
        if (steps == 0 || !enabled) {
            return;
        }

        // The int cast truncates, so an offset of 200 gives 190 and an offset of 15 gives 14.
        int newHeight = (int) (offset  * 0.95);

        HeightAnimation firstAnimation = new HeightAnimation(target, newHeight, offset);
        firstAnimation.setDuration(300);
        firstAnimation.setInterpolator(new BounceInterpolator());
        // This second animation is started by the listener when the first one ends, and it waits a
        // further 300 ms before moving.
        firstAnimation.setStartOffset(300);

        HeightAnimation secondAnimation = new HeightAnimation(target, offset, newHeight);
        secondAnimation.setDuration(300);
        secondAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        secondAnimation.setAnimationListener(new CollapseListener(this, firstAnimation));

        target.startAnimation(secondAnimation);
        // Posted whatever the animation state. The two animations take 300 + 300 + 300 ms, which
        // fits inside the 2000 ms gap.
        target.postDelayed(new CollapseRunnable(this, steps), 2000);
    }

    @Override
    public void onAnimate(View v, int newHeight, int step) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

        // Height shrinks by step only while it is at least newHeight, so it can overshoot below
        // the target. For example, 195 with target 190 and step 10 becomes 185.
        if (params.height >= newHeight) {
            params.height -= step;
        }

        v.setLayoutParams(params);
    }

    // Indexes this class does not handle are passed on to the base class.
    @Override
    public Object dispatch(int methodId, Object... args) {
        // The id is reduced once here, and the remainder rather than the raw id is passed to the
        // base class.
        int index = methodId % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 3:
                onStep((Integer) args[0]);
                return null;
            case 5:
                onAnimate((View) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }
}
