/*
 * Applies each frame of the owner's scale animator to both the X and Y scale of the end icon view.
 * For the delegate's 0.8 to 1.0 animator, the icon grows evenly to full size.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.loader.FastRandomSource;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ClearTextEndIconDelegate owner;

  public ScaleUpdateListener(ClearTextEndIconDelegate owner) {
    this.owner = owner;
  }

  private Object dispatchScaleUpdate(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1741:
        // Using the same value for both axes keeps the icon's aspect ratio.
        float scaleValue = (float) ((ValueAnimator) os[0]).getAnimatedValue();
        owner.endIconView.setScaleX(scaleValue);
        owner.endIconView.setScaleY(scaleValue);
        return null;
    }
    return null;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    dispatchScaleUpdate(160089, animation);
  }

  public Object invoke(int code, Object... os) {
    return dispatchScaleUpdate(code, os);
  }
}
