/*
 * Animator update listener that hands each ValueAnimator frame to CustomLoader.onCycleAnimStart.
 * onAnimationUpdate passes the animator with a fixed code to the private switch, which reduces it
 * modulo a value from Entropy.lazyHash; other codes are ignored.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationListener9 implements ValueAnimator.AnimatorUpdateListener {
  public final CustomLoader loader;

  public LoaderAnimationListener9(final CustomLoader loader) {
    this.loader = loader;
  }

  private Object dispatchImpl(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1576: {
        ValueAnimator animator = (ValueAnimator) args[0];
        this.loader.onCycleAnimStart(animator);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
    dispatchImpl(201411, valueAnimator);
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatchImpl(type, args);
  }
}
