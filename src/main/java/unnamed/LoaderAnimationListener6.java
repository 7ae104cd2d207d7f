/*
 * Animation update listener tied to one CustomLoader. Each onAnimationUpdate call routes the
 * animator through handle, which hands it to the loader's onShrinkAnim1Start when the opcode's
 * remainder is 1576; other remainders do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationListener6 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public LoaderAnimationListener6(CustomLoader loader) {
        this.loader = loader;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1576:
                ValueAnimator animator = (ValueAnimator)args[0];
                this.loader.onShrinkAnim1Start(animator);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        handle(130881, animator);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
