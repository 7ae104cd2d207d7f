/*
 * Forwards each ValueAnimator update to CustomLoader.onMaxRadiusUpdate on the loader given at
 * construction. onAnimationUpdate passes the animator to handle under a fixed opcode, reduced
 * modulo a value derived from Entropy.lazyHash(). Remainder 1576 makes the call, and any other
 * remainder ignores the update without error.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1576:
                ValueAnimator animation = (ValueAnimator) args[0];
                loader.onMaxRadiusUpdate(animation);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public LoaderAnimationListener(CustomLoader loader) {
        this.loader = loader;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        handle(187305, animator);
    }
}
