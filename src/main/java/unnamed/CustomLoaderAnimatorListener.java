/*
 * Listens for ValueAnimator updates and, on each update, passes the animator to the held
 * CustomLoader's onRotateAnim5Start through a selector-based router.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class CustomLoaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader customLoader;

    public CustomLoaderAnimatorListener(CustomLoader customLoader) {
        this.customLoader = customLoader;
    }

    private Object handleAnimationUpdate(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; an unmatched remainder
        // ignores the update.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1576:
                ValueAnimator valueAnimator = (ValueAnimator) objArr[0];
                this.customLoader.onRotateAnim5Start(valueAnimator);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator is the only argument carried in the varargs.
        handleAnimationUpdate(8629, valueAnimator);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAnimationUpdate(i, objArr);
    }
}
