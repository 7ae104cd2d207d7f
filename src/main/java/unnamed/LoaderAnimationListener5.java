/*
 * Forwards each ValueAnimator update to the owning CustomLoader's onRotateAnim2Start.
 * onAnimationUpdate and dispatch both go through handleAnimationUpdate, which acts only when its
 * code modulo a runtime value selects case 1576.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.integrity.Entropy;

import com.cynelix.healowmom.customloader.CustomLoader;

public final class LoaderAnimationListener5 implements ValueAnimator.AnimatorUpdateListener {

    public final CustomLoader loader;

    public LoaderAnimationListener5(CustomLoader owner) {
        this.loader = owner;
    }

    private Object handleAnimationUpdate(int messageId, Object... args) {
        switch (messageId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1576: {
                // args[0] must be the ValueAnimator; any other object makes this cast throw. The
                // method always returns null.
                ValueAnimator animation = (ValueAnimator) args[0];
                loader.onRotateAnim2Start(animation);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animationValueUpdateListener) {
        // A fixed code routes each update; the case it reaches depends on the runtime modulus.
        handleAnimationUpdate(149689, animationValueUpdateListener);
    }

    public Object dispatch(int messageId, Object... args) {
        return handleAnimationUpdate(messageId, args);
    }
}
