/*
 * A Runnable that keeps an EglRenderer and four final floats for the left, top, right and bottom
 * edges. On run it passes the floats to renderer.c in that order. The dispatcher takes the code's
 * remainder by a run-time divisor, and only remainder 1969 makes the call. Because the fields
 * never change, every run repeats the same call.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import app.integrity.Entropy;

public final class RendererAdjustTask implements Runnable {
  public final EglRenderer renderer;
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public RendererAdjustTask(EglRenderer renderer, float left, float top, float right, float bottom) {
    this.renderer = renderer;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void run() {
    dispatchInternal(48989);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        renderer.c(left, top, right, bottom);
        return null;
      default:
        return null;
    }
  }
}
