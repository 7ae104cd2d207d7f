package unnamed;

import android.os.Looper;

import com.vonage.webrtc.EglRenderer;

import app.integrity.Entropy;

/**
 * Runnable that, when run, calls f on its EGL renderer with the looper captured at construction.
 * run sends a fixed code to the private switch, which reduces it modulo a value from
 * Entropy.lazyHash to pick that call; any other code does nothing and returns null.
 */
public final class RendererLooperTask implements Runnable {
  public final EglRenderer renderer;
  public final Looper looper;

  public RendererLooperTask(final EglRenderer renderer, final Looper looper) {
    this.renderer = renderer;
    this.looper = looper;
  }

  private Object dispatchImpl(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        this.renderer.f(this.looper);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatchImpl(type, args);
  }

  @Override
  public final void run() {
    dispatchImpl(114817);
  }
}
