/*
 * Forwards each animation frame from a ValueAnimator to the CustomLoader supplied at construction.
 * onAnimationUpdate sends a fixed code to the dispatcher, which chooses its case from the code's
 * remainder by a divisor computed at run time. Only remainder 1576 calls onRotateAnim3Start with
 * the animator. Any other code does nothing and returns null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimationListener10 implements ValueAnimator.AnimatorUpdateListener {
  public final CustomLoader loader;

  public LoaderAnimationListener10(CustomLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    dispatchInternal(192007, animation);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1576:
        {
          ValueAnimator animator = (ValueAnimator) args[0];
          loader.onRotateAnim3Start(animator);
          return null;
        }
      default:
        return null;
    }
  }
}
