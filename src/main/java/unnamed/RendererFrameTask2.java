/*
 * Runnable that captures the arguments of one EglRenderer call: a drawer, a frame listener, an fps
 * reduction factor and a boolean. run passes a fixed selector to route, whose only case forwards
 * all four values to eglRenderer.b. Any other selector does nothing and returns null.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;
import com.vonage.webrtc.RendererCommon;

import app.loader.FastRandomSource;

public final class RendererFrameTask2 implements Runnable {
   /**
    * All fields are final and set in the constructor, so the deferred call sees the arguments
    * exactly as they were when the task was built.
    */
   public final float fpsReductionFactor;
   public final EglRenderer eglRenderer;
   public final EglRenderer.FrameListener rendererListener;
   public final boolean isRenderCycleDraw;
   public final RendererCommon.GlDrawer rendererDrawer;

   public RendererFrameTask2(EglRenderer eglRenderer, RendererCommon.GlDrawer rendererDrawer, EglRenderer.FrameListener rendererListener, float fpsReductionFactor, boolean isRenderCycleDraw) {
      this.eglRenderer = eglRenderer;
      this.rendererDrawer = rendererDrawer;
      this.rendererListener = rendererListener;
      this.fpsReductionFactor = fpsReductionFactor;
      this.isRenderCycleDraw = isRenderCycleDraw;
   }

   public Object dispatch(int i, Object... args) {
      return route(i, args);
   }
   private Object route(int i, Object... args) {
      switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2146:
            eglRenderer.b(rendererDrawer, rendererListener, fpsReductionFactor, isRenderCycleDraw);
            break;
      }
      return null;
   }

   @Override
   public final void run() {
      route(20024);
   }
}
