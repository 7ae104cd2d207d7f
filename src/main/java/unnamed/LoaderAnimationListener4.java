/*
 * Animator update listener that passes each frame's ValueAnimator, as received, to the loader's
 * onAngle5Update. The loader is fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationListener4 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public LoaderAnimationListener4(CustomLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        route(86212, animation);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        // One case forwards the update; other keys do nothing and return null.
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 1576: {
                ValueAnimator animation = (ValueAnimator) params[0];
                loader.onAngle5Update(animation);
                return null;
            }
        }
        return null;
    }
}
