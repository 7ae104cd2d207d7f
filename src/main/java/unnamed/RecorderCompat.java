/*
 * Provides two deprecated static entry points that take a capturer, a handler and, for
 * startRecording, a recorder. Neither records anything. Each forwards to dispatchStatic, whose
 * cases 1 and 2 cast their arguments, assemble an error message one code point at a time from keys
 * computed at run time, and throw UnsupportedOperationException. A code whose remainder matches
 * neither case returns null without throwing.
 */
package unnamed;

import android.media.MediaRecorder;

import com.vonage.webrtc.CameraVideoCapturer;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;

public final class RecorderCompat {
  @Deprecated
  public static void startRecording(
      CameraVideoCapturer capturer, MediaRecorder mediaRecorder,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    dispatchStatic(86988, capturer, mediaRecorder, resultHandler);
  }

  @Deprecated
  public static void setMediaRecorderHandler(CameraVideoCapturer capturer,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    dispatchStatic(84638, capturer, resultHandler);
  }

  // Runs the operation selected by the given code; both operations always throw.
  public static Object dispatchStatic(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        {
          // The casts still run, so an argument of the wrong type fails with ClassCastException
          // before any message is built.
          CameraVideoCapturer capturer = (CameraVideoCapturer) args[0];
          MediaRecorder recorder = (MediaRecorder) args[1];
          CameraVideoCapturer.MediaRecorderHandler handler = (CameraVideoCapturer.MediaRecorderHandler) args[2];
          short key = (short) (TwisterRandom.twist() ^ 0x7bf3);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is raised by twice the key plus its index, so with key k the
            // character at index 2 gains 2k+2.
            codes[count] = strategy.encode(key + key + count + strategy.decode(code));
            count++;
          }
          String message = new String(codes, 0, count);
          throw new UnsupportedOperationException(message);
        }
      case 2:
        {
          CameraVideoCapturer capturer = (CameraVideoCapturer) args[0];
          CameraVideoCapturer.MediaRecorderHandler handler = (CameraVideoCapturer.MediaRecorderHandler) args[1];
          short key = (short) (BitHash.hash() ^ 0xfffff069);
          short offset = (short) (BitHash.hash() ^ 0xffffb14e);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is raised by key plus offset plus its index, so index 0 gains only
            // key plus offset.
            codes[count] = strategy.encode(key + count + strategy.decode(code) + offset);
            count++;
          }
          String message = new String(codes, 0, count);
          throw new UnsupportedOperationException(message);
        }
      default:
        return null;
    }
  }
}
