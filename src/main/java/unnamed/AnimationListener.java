/*
 * Reacts to repeat and end events of the indeterminate progress animation by changing state on its
 * owning LinearIndeterminateAnimator through that class's static accessField codes. Both callbacks
 * hand the Animator to a private code switch, and each matching case calls the base adapter method
 * before doing its own work.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import app.loader.FastRandomSource;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public class AnimationListener extends AnimatorListenerAdapter {

  public final LinearIndeterminateAnimator owner;

  public AnimationListener(LinearIndeterminateAnimator owner) {
    this.owner = owner;
  }

  private Object handle(int code, Object... args) {
    switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      // Moves an index stored on the owner to the next indicator color, wrapping at the number of
      // colors. With three colors, 2 becomes (2 + 1) % 3 = 0. It then stores true through a second
      // field code.
      case 1735: {
        super.onAnimationRepeat((Animator)args[0]);
        ((Integer) LinearIndeterminateAnimator.accessField(76638, this.owner,
                (((Integer) LinearIndeterminateAnimator.accessField(194121, this.owner)).intValue() + 1)
                        % ((BaseProgressIndicatorSpec) LinearIndeterminateAnimator.accessField(247757, this.owner)).indicatorColors.length))
                .intValue();
        ((Boolean) LinearIndeterminateAnimator.accessField(102180, this.owner, true)).booleanValue();
        return null;
      }

      case 1731: {
        super.onAnimationEnd((Animator)args[0]);

        // Acts only when the flag read through this field code is set. The repeat count goes back
        // to infinite (-1) before the end listener is told, and the flag is cleared last.
        if ((Boolean) LinearIndeterminateAnimator.accessField(178801, this.owner)) {
          ObjectAnimator pumpedAnim = (ObjectAnimator) LinearIndeterminateAnimator.accessField(79197, this.owner);

          pumpedAnim.setRepeatCount(-1);

          this.owner.endListener.onAnimationEnd(this.owner.state);

          ((Boolean) LinearIndeterminateAnimator.accessField(25562, this.owner, false)).booleanValue();
        }

        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void onAnimationEnd(Animator x) {
    this.handle(1731, x);
  }

  @Override
  public void onAnimationRepeat(Animator x) {
    this.handle(63031, x);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
