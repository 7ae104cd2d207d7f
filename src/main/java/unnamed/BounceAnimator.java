/*
 * Adds a repeating bounce to SlideAnimator. An inward animation moves the view toward 95% of
 * offset, and a listener then starts the outward animation. A delayed runnable re-enters dispatch
 * with one fewer repeat. Ops this class does not handle go to the superclass dispatch with the
 * already reduced op.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import app.loader.FastRandomSource;

public class BounceAnimator extends SlideAnimator {

  private Object animOp(int op, Object... args) {
    int reducedOp = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (reducedOp) {
      case 3:
        // The repeat count decreases through DelayedBounce, and zero stops the chain. Setting
        // enabled to false also stops it.
        int repeat = (int) args[0];
        if (repeat != 0 && enabled) {
          // For example, an offset of 200 gives (int)(200 * 0.95) = 190 as the reduced size. The
          // outward animation waits 300 ms before it starts.
          ExpandAnimation2 outAnimation = new ExpandAnimation2(view, (int) (offset * 0.95), offset);
          outAnimation.setDuration(ANIMATION_OFFSET);
          outAnimation.setInterpolator(new BounceInterpolator());
          outAnimation.setStartOffset(ANIMATION_OFFSET);
          ExpandAnimation2 inAnimation = new ExpandAnimation2(view, offset, (int) (offset * 0.95));
          inAnimation.setDuration(ANIMATION_OFFSET);
          inAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
          BounceEndListener animationListener = new BounceEndListener(this, outAnimation);
          inAnimation.setAnimationListener(animationListener);
          view.startAnimation(inAnimation);
          // The next round is posted 2000 ms after this one begins, whenever the two animations
          // finish.
          view.postDelayed(new DelayedBounce(this, repeat), RESTART_OFFSET);
        }
        return null;
      case 5:
        View view = (View) args[0];
        int whichHeight = (int) args[1];
        int heightDelta = (int) args[2];
        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The height grows only when it is already at least whichHeight, but the params are
        // written back in every case.
        if (p2.height >= whichHeight) {
          p2.height += heightDelta;
        }
        view.setLayoutParams(p2);
        return null;
    }
    return super.dispatch(reducedOp, args);
  }

  @Override
  public Object dispatch(int arg1, Object... arg2) {
    return this.animOp(arg1, arg2);
  }

  private static final int ANIMATION_OFFSET = 300;

  private static final int RESTART_OFFSET = 2000;

  public BounceAnimator(int offset, View view) {
    super(offset, view);
  }

}
