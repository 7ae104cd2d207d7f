/*
 * Animator update listener that forwards the ValueAnimator to CustomLoader.onShrinkAnim4Start
 * through a code-keyed switch.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.integrity.Entropy;

import com.cynelix.healowmom.customloader.CustomLoader;

public final class LoaderAnimatorListener2
implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public LoaderAnimatorListener2(CustomLoader customLoader) {
        this.loader = customLoader;
    }

    private Object handleUpdate(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1576: {
                ValueAnimator valueAnimator = (ValueAnimator)args[0];
                this.loader.onShrinkAnim4Start(valueAnimator);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Android calls this on every animation frame, not only at the start. onShrinkAnim4Start
        // is therefore reached once per frame while the animator runs, provided the code reduces
        // to 1576.
        this.handleUpdate(147338, animator);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handleUpdate(code, args);
    }
}
