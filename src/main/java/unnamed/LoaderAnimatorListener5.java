/*
 * Animator update listener holding one loader; each frame update goes through handle, whose only
 * case passes the animator to the loader's onPulseStep1.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.loader.FastRandomSource;

public final class LoaderAnimatorListener5 implements ValueAnimator.AnimatorUpdateListener {
    private Object handle(int rnd, Object... t) {
        switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1741: {
                loader.onPulseStep1((ValueAnimator)t[0]);
                return null;
            }
        }
        return null;
    }

    /**
     * Set once in the constructor; every frame update for this listener goes to this loader.
     */
    public final CustomLoader loader;

    public LoaderAnimatorListener5(CustomLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        handle(206061, animation);
    }

    public Object invoke(int rnd, Object... t) {
        return handle(rnd, t);
    }
}
