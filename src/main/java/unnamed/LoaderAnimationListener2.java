/*
 * Forwards each ValueAnimator update to the held CustomLoader's onRotateAnim4Start with the
 * animator. The call runs through an id-keyed switch whose case follows the id's remainder modulo
 * 0x5eca1f1a XOR Entropy.value(), and any unmatched remainder skips the loader and returns null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public LoaderAnimationListener2(CustomLoader customLoader) {
        this.loader = customLoader;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        handle(175550, valueAnimator);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1576:
                this.loader.onRotateAnim4Start((ValueAnimator) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
