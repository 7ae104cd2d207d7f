/*
 * Animation listener that stores the outer animator and a follow-up expand animation. Each of the
 * three callbacks passes a fixed op to listenerOp. Only one case acts, by starting the expand
 * animation on the outer animator's view. The seed-derived modulus decides which callback reaches
 * that case.
 */
package unnamed;

import android.view.animation.Animation;

import app.loader.FastRandomSource;

public class BounceEndListener implements Animation.AnimationListener {

  private Object listenerOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      // These two cases only cast the argument, then break and return null.
      case 1740:
        Animation animation = (Animation) args[0];
        break;
      case 1736:
        Animation animation2 = (Animation) args[0];
        break;
      case 1733:
        Animation animation3 = (Animation) args[0];
        outer.view.startAnimation(expand);
    }
    return null;
  }

  @Override
  public void onAnimationEnd(Animation arg1) {
    listenerOp(208607, arg1);
  }

  @Override
  public void onAnimationRepeat(Animation arg1) {
    listenerOp(4290, arg1);
  }

  @Override
  public void onAnimationStart(Animation arg1) {
    listenerOp(254586, arg1);
  }

  public Object dispatch(int arg1, Object... arg2) {
    return this.listenerOp(arg1, arg2);
  }

  public final BounceAnimator outer;

  public final ExpandAnimation2 expand;

  public BounceEndListener(BounceAnimator outer, ExpandAnimation2 expand) {
    this.outer = outer;
    this.expand = expand;
  }

}
