/*
 * Hides the layout's end icon once the fade-out animator finishes; ClearTextEndIconDelegate
 * attaches it to that animator. Because a canceled animator still reports its end, a canceled
 * fade-out hides the icon as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.FastRandomSource;

public class HideEndIconListener extends AnimatorListenerAdapter {
  public final ClearTextEndIconDelegate owner;

  public HideEndIconListener(final ClearTextEndIconDelegate owner) {
    this.owner = owner;
  }

  private Object dispatchAnimationEnd(int code, Object... os) {
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1731:
        Animator animation = (Animator) os[0];
        owner.textInputLayout.setEndIconVisible(false);
        return null;
    }
    return null;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    dispatchAnimationEnd(226483, animation);
  }

  public Object invoke(int code, Object... os) {
    return dispatchAnimationEnd(code, os);
  }
}
