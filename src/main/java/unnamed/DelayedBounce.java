/*
 * Runnable posted by BounceAnimator. When run, it dispatches back into the animator with remaining
 * minus one, which drives the countdown that stops at zero.
 */
package unnamed;

import app.loader.FastRandomSource;

public class DelayedBounce implements Runnable {

  private Object runOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        outer.dispatch(145581, remaining - 1);
    }
    return null;
  }

  @Override
  public void run() {
    runOp(60888);
  }

  public Object dispatch(int arg1, Object... arg2) {
    return this.runOp(arg1, arg2);
  }

  public final BounceAnimator outer;

  public final int remaining;

  public DelayedBounce(BounceAnimator outer, int remaining) {
    this.outer = outer;
    this.remaining = remaining;
  }

}
