/*
 * Copies each frame's animated value onto the alpha of the owner's end icon view, so a
 * ValueAnimator built by ClearTextEndIconDelegate can fade the clear icon in or out.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.loader.FastRandomSource;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ClearTextEndIconDelegate owner;

  private Object dispatchAlphaUpdate(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1741:
        // The animator is built with ofFloat, so its value is a Float and the cast holds; a 0 to 1
        // run takes the icon from transparent to opaque.
        float animatorValue = (float) ((ValueAnimator) os[0]).getAnimatedValue();
        owner.endIconView.setAlpha(animatorValue);
        return null;
    }
    return null;
  }

  public AlphaUpdateListener(ClearTextEndIconDelegate owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    dispatchAlphaUpdate(129441, animation);
  }

  public Object invoke(int code, Object... os) {
    return dispatchAlphaUpdate(code, os);
  }
}
