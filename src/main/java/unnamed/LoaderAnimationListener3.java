package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

/** Turns the fourth dot of the loader as its rotation runs. */
public final class LoaderAnimationListener3 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

    public LoaderAnimationListener3(CustomLoader customLoader) {
        this.loader = customLoader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.loader.onAngle4Update(valueAnimator);
    }
}
