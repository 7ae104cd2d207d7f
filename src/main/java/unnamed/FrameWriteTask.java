/*
 * Runnable that pairs a VideoFileRenderer with one VideoFrame. run passes a fixed selector to
 * route, whose only case calls renderer.a with the stored frame. Each instance therefore carries
 * exactly one frame for one deferred call.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;
import com.vonage.webrtc.VideoFrame;

import app.loader.FastRandomSource;

public final class FrameWriteTask implements Runnable {
   public final VideoFileRenderer renderer;
   public final VideoFrame frame;

   public FrameWriteTask(VideoFileRenderer renderer, VideoFrame frame) {
      this.renderer = renderer;
      this.frame = frame;
   }

   public Object dispatch(int i, Object... args) {
      return route(i, args);
   }
   private Object route(int i, Object... args) {
      switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2146:
            renderer.a(frame);
            break;
      }
      return null;
   }

   @Override
   public final void run() {
      route(247330);
   }
}
