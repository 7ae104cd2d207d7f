/*
 * Animation update listener that passes each ValueAnimator frame to
 * CustomLoader.onShrinkAnim2Start. onAnimationUpdate hands the animator to dispatch, which picks a
 * branch from the key modulo 0x5eca1f1a XOR Entropy.lazyHash(). Any non-matching result returns
 * null without calling the loader.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.integrity.Entropy;

import com.cynelix.healowmom.customloader.CustomLoader;

public final class LoaderAnimatorListener3 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public LoaderAnimatorListener3(CustomLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.dispatch(74457, animation);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1576:
            this.loader.onShrinkAnim2Start((ValueAnimator)values[0]);
            return null;
        default:
            return null;
        }
    }
}
