/*
 * Runnable that captures an EglRenderer call's arguments (a drawer, a frame listener, a scale and
 * a mirror flag) so the call can run later on another thread or queue. run passes a fixed code to
 * handle, whose case calls renderer.b with all four stored values. The fields are final, so the
 * task always runs with the values it was built with.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;
import com.vonage.webrtc.RendererCommon;

import app.integrity.Entropy;

public final class EglRenderTask implements Runnable {
  public final RendererCommon.GlDrawer drawer;

  public final EglRenderer renderer;

  public final EglRenderer.FrameListener listener;

  public final float scale;

  public final boolean mirror;

  public EglRenderTask(EglRenderer renderer, RendererCommon.GlDrawer drawer,
      EglRenderer.FrameListener frameListener, float scale, boolean mirror) {
    this.renderer = renderer;
    this.drawer = drawer;
    this.listener = frameListener;
    this.scale = scale;
    this.mirror = mirror;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        renderer.b(drawer, listener, scale, mirror);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public final void run() {
    handle(117168);
  }
}
