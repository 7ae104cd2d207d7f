/*
 * Forwards each animation frame of a ValueAnimator to the CustomLoader given at construction,
 * which reads the animator in onCycleUpdate. The update callback wraps the animator in an array
 * and passes a fixed opcode that the switch reduces modulo a seed-derived value to pick the case.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.loader.FastRandomSource;

public final class LoaderAnimatorListener6 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader customLoader;

    public LoaderAnimatorListener6(CustomLoader customLoader) {
        this.customLoader = customLoader;
    }

    private Object runAnimatorUpdate(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Other cases fall through and return null without calling the loader.
            case 1741: {
                ValueAnimator valueAnimator = (ValueAnimator) args[0];

                CustomLoader customLoader = this.customLoader;
                customLoader.onCycleUpdate(valueAnimator);
                return null;
            }
        }
        return result;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object[] copy = {valueAnimator};
        runAnimatorUpdate(157535, copy);
    }

    public Object dispatch(int opcode, Object... args) {
        return runAnimatorUpdate(opcode, args);
    }
}
