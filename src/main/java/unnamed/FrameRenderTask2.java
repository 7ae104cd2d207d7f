/*
 * Runnable that captures a VideoFileRenderer and one VideoFrame so the renderer can process that
 * frame later. run passes a fixed code to handle, whose case calls renderer.a with the stored
 * frame.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;
import com.vonage.webrtc.VideoFrame;

import app.integrity.Entropy;

public final class FrameRenderTask2 implements Runnable {
  public final VideoFileRenderer renderer;

  public final VideoFrame frame;

  public FrameRenderTask2(VideoFileRenderer renderer, VideoFrame frame) {
    this.renderer = renderer;
    this.frame = frame;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        renderer.a(frame);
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
    handle(213559);
  }
}
