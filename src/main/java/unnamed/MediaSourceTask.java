/*
 * Runnable that hands its stored native handle to a static MediaSource method when run, if the
 * code's remainder against a value derived from Entropy.lazyHash() is 1969; otherwise running it
 * does nothing.
 */
package unnamed;

import com.vonage.webrtc.MediaSource;

import app.integrity.Entropy;

public final class MediaSourceTask implements Runnable {
  public final long nativeHandle;

  public MediaSourceTask(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  @Override
  public final void run() {
    dispatchRelease(0x2c6d);
  }

  private Object dispatchRelease(int code, Object... args) {
    int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
    switch (opcode) {
      case 1969:
        MediaSource._lambda$new$0(nativeHandle);
        return null;

      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return dispatchRelease(code, args);
  }
}
