/*
 * Every overridden method enters one private dispatch. The toString case rebuilds its string from
 * an encoded source on each call. The three-argument write hands the whole array to Streams, so
 * offset and length don't limit what is appended.
 */
package unnamed;

import java.io.OutputStream;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

/** Passes written byte arrays to {@link Streams}; single bytes are dropped. */
public final class StringOutputStream extends OutputStream {
  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    String result = null;
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      case 2217:
        {
          // Key and step are 16-bit values from a runtime source.
          short key = (short) (PcgRandom.value() ^ 0x3ecc);
          short step = (short) (PcgRandom.value() ^ 0x4733);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each value gains (n * step) ^ key; for example, at index 3 it gains (3 * step) ^ key
            // before it becomes a code point again.
            codes[n] = strategy.toCodePoint((n * step ^ key) + strategy.toValue(codePoint));
            n++;
          }
          result = new String(codes, 0, n);
          break;
        }
      case 2304:
        {
          ((Integer) args[0]).intValue();
          break;
        }
      case 2306:
        {
          Streams.appendBytes((byte[]) args[0]);
          break;
        }
      case 2307:
        {
          byte[] bytes = (byte[]) args[0];
          ((Integer) args[1]).intValue();
          ((Integer) args[2]).intValue();
          Streams.appendBytes(bytes);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public final String toString() {
    return (String) dispatch(103310);
  }

  @Override
  public final void write(int b) {
    dispatch(232702, b);
  }

  @Override
  public final void write(byte[] b) {
    dispatch(169227, new Object[] {b});
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    dispatch(11711, b, off, len);
  }
}
