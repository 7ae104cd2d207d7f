/*
 * Forwards each frame update from a ValueAnimator to CustomLoader.onAngle1Update. Both
 * onAnimationUpdate and dispatch go through dispatchInternal, where a reduced method id selects
 * the forwarding case and other ids return null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final CustomLoader loader;

  public LoaderAnimationUpdater(CustomLoader loader) {
    this.loader = loader;
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1576: {
        ValueAnimator animation = (ValueAnimator) args[0];
        loader.onAngle1Update(animation);
        return null;
      }

      default:
        return null;
    }
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    dispatchInternal(156742, animation);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
