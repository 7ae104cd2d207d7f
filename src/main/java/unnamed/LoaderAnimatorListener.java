/*
 * Animator listener that forwards each ValueAnimator update to its CustomLoader's onRadius4Update.
 * onAnimationUpdate passes a fixed code to handle, which selects the forwarding case by remainder.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final CustomLoader loader;

  public LoaderAnimatorListener(CustomLoader loader) {
    this.loader = loader;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1576:
        // The animator comes in as the first vararg and is handed on so the loader can read the
        // current animated value.
        ValueAnimator animation = (ValueAnimator) os[0];
        loader.onRadius4Update(animation);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    handle(217868, valueAnimator);
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
