/*
 * Gives native video code a handle for a VideoDecoder: when the code's remainder against a value
 * derived from Entropy.lazyHash() is 1, the handle is 0, and otherwise the result is null.
 */
package unnamed;

import com.vonage.webrtc.CalledByNative;
import com.vonage.webrtc.VideoDecoder;

import app.integrity.Entropy;

public final class DecoderHandleFactory {

  @CalledByNative
  public static long createNativeDecoder(VideoDecoder decoder) {
    return (Long) dispatch(0x181b7, decoder);
  }

  public static Object dispatch(int code, Object... args) {
    int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
    switch (opcode) {
      case 1:
        VideoDecoder decoder = (VideoDecoder) args[0];
        return 0L;

      default:
        return null;
    }
  }
}
