/*
 * Animates a view's height from its current measured height toward a target, using HeightAnimation
 * with a decelerating interpolator. The public methods pass a fixed index and their arguments to
 * one private dispatch, whose switch picks a branch by that index modulo a runtime value.
 * Subclasses supply onStep and onAnimate.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import app.integrity.Entropy;

public abstract class AnimatedView {
    public int targetHeight;
    public View view;
    public boolean enabled = true;

    public AnimatedView(int i, View view) {
        targetHeight = i;
        this.view = view;
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                int i = (int) args[0];

                // The start height comes from getMeasuredHeight, so the view must already have
                // been measured for the animation to begin from its real size; the end height is
                // the targetHeight given at construction.
                Animation heightAnimation = new HeightAnimation(view, view.getMeasuredHeight(), targetHeight);

                // The first argument is the duration in milliseconds, as Animation.setDuration
                // expects.
                heightAnimation.setDuration(i);
                heightAnimation.setInterpolator(new DecelerateInterpolator());

                view.startAnimation(heightAnimation);

                break;
            case 2:
                i = (int) args[0];
                int i2 = (int) args[1];

                // Same as the branch above, except that the end height comes from the second
                // argument instead of targetHeight; the first argument is still the duration.
                heightAnimation = new HeightAnimation(view, view.getMeasuredHeight(), i2);

                heightAnimation.setDuration(i);
                heightAnimation.setInterpolator(new DecelerateInterpolator());

                view.startAnimation(heightAnimation);

                break;
            case 4:
                boolean b = (boolean) args[0];

                enabled = b;

                break;
        }

        return null;
    }

    public abstract void onStep(int i);
    public abstract void onAnimate(View view, int i, int i2);

    public void setEnabled(boolean b) {
        dispatch(7057, b);
    }

    public void animate(int i) {
        dispatch(159869, i);
    }

    public void animateWithOffset(int i, int i2) {
        dispatch(117552, i, i2);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
