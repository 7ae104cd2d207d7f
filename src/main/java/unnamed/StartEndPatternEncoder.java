/*
 * Encodes digit strings as ITF (interleaved 2 of 5) bars. encode accepts only the ITF format and
 * defers to the superclass. encodeContent turns digit pairs into a boolean module array framed by
 * start and end patterns. Both methods route through encodeOp, which passes unhandled ops to the
 * superclass dispatch.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.util.Map;

/**
 * This object renders an ITF code.
 */
public final class StartEndPatternEncoder extends AbstractBarcodeWriter {

  private Object encodeOp(int op, Object... args) {
    int reducedOp = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (reducedOp) {
      case 376: {
        String contents = (String) args[0];
        BarcodeFormat format = (BarcodeFormat) args[1];
        int width = (int) args[2];
        int height = (int) args[3];
        Map<EncodeHintType, ?> hints = (Map<EncodeHintType, ?>) args[4];
        // Any other format is rejected with an IllegalArgumentException whose message ends with
        // the format.
        if (format == BarcodeFormat.ITF) {
          return super.encode(contents, format, width, height, hints);
        }
        short key = (short) (EntropyState.getCachedValue() ^ 0xffff8d42);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          short[] keys = KeyTable.keys;
          chars[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ key + count));
          count++;
        }
        throw new IllegalArgumentException(new String(chars, 0, count) + format);
      }
      case 1:
        String data = (String) args[0];
        int length = data.length();
        // Digits are interleaved in pairs, so an odd length is rejected, and so is any length over
        // 80.
        if (length % 2 != 0) {
          short key = (short) (RandomSource2.getSeed() ^ 0xffffc746);
          int[] chars = new int["".length()];
          CharStream stream = new CharStream("");
          int count = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            chars[count] = codec.encode(codec.decode(ch) - (key + count));
            count++;
          }
          throw new IllegalArgumentException(new String(chars, 0, count));
        } else if (length > 80) {
          throw new IllegalArgumentException(ApkFormat.decodeName("", (short) (SlotStore.initSeed() ^ 0xffff817b), (short) (SlotStore.initSeed() ^ 0xfffffdbb)) + length);
        }

        // 9 modules per digit, plus 9 for the start (4) and end (5) patterns
        boolean[] result = new boolean[length * 9 + 9];

        // writerOp's return value is used as the count of modules written, which advances pos past
        // the start pattern.
        int pos = (int) AbstractBarcodeWriter.writerOp(68966, result, 0, startPattern, true);
        for (int i = 0; i < length; i += 2) {
          // Character.digit returns -1 for a non-digit character, and that value then fails as an
          // index into digitPatterns.
          int one = Character.digit(data.charAt(i), 10);
          int two = Character.digit(data.charAt(i + 1), 10);
          // The first digit's five widths go to even slots and the second's to odd slots. For
          // example, "12" puts the widths of 1 at slots 0, 2, 4, 6 and 8 and the widths of 2 at
          // slots 1, 3, 5, 7 and 9.
          int[] encoding = new int[10];
          for (int j = 0; j < 5; j++) {
            encoding[2 * j] = BarcodePatterns.digitPatterns[one][j];
            encoding[2 * j + 1] = BarcodePatterns.digitPatterns[two][j];
          }
          pos += (int) AbstractBarcodeWriter.writerOp(68966, result, pos, encoding, true);
        }
        // The end pattern's written length is not needed because nothing follows it.
        AbstractBarcodeWriter.writerOp(68966, result, pos, endPattern, true);

        return result;
    }
    return super.dispatch(reducedOp, args);
  }

  @Override
  public EncodedMatrix encode(String arg1, BarcodeFormat arg2, int arg3, int arg4, Map<EncodeHintType, ?> arg5) {
    // The cast needs the op to reach the encode case, or a superclass case that returns an
    // EncodedMatrix.
    return (EncodedMatrix) encodeOp(250668, arg1, arg2, arg3, arg4, arg5);
  }

  @Override
  public boolean[] encodeContent(String arg1) {
    return (boolean[]) encodeOp(43419, arg1);
  }

  @Override
  public Object dispatch(int arg1, Object... arg2) {
    return this.encodeOp(arg1, arg2);
  }

  /**
   * Four elements of width 1, which make the 4 start modules counted in the array size.
   */
  public static final int[] startPattern = {1, 1, 1, 1};

  /**
   * Widths 3 + 1 + 1 give the 5 end modules counted in the array size.
   */
  public static final int[] endPattern = {3, 1, 1};
}
