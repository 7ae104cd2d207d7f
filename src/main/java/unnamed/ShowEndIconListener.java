/*
 * Makes the layout's end icon visible as soon as the show set starts, so the scale and fade-in
 * play on a visible icon. ClearTextEndIconDelegate adds this listener to that set, and all other
 * animator events keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.FastRandomSource;

public class ShowEndIconListener extends AnimatorListenerAdapter {
  public final ClearTextEndIconDelegate owner;

  public ShowEndIconListener(ClearTextEndIconDelegate owner) {
    this.owner = owner;
  }

  private Object dispatchAnimationStart(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1738:
        Animator animation = (Animator) os[0];
        owner.textInputLayout.setEndIconVisible(true);
        return null;
    }
    return null;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    dispatchAnimationStart(198396, animation);
  }

  public Object invoke(int code, Object... os) {
    return dispatchAnimationStart(code, os);
  }
}
