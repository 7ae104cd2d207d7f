/*
 * Runnable that releases a held I420 video frame buffer when run: run passes a fixed code to the
 * private switch, which reduces it modulo a value mixed from Entropy.lazyHash and, on the matching
 * case, calls release on the buffer.
 */
package unnamed;

import com.vonage.webrtc.VideoFrame;

import app.integrity.Entropy;

public final class BufferReleaseTask2 implements Runnable {
  public final VideoFrame.I420Buffer buffer;

  private Object dispatchImpl(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        this.buffer.release();
        return null;
      default:
        return null;
    }
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatchImpl(type, args);
  }

  public BufferReleaseTask2(final VideoFrame.I420Buffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public final void run() {
    dispatchImpl(74850);
  }
}
