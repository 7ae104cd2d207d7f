/*
 * Stores the parameters and module matrix of a QR code and exposes them through an integer command
 * dispatcher. Each command is reduced modulo a value computed at run time from FastRandomSource,
 * and the remainder selects a getter, one of five setters, or a text builder. The text builder
 * interleaves decoded label pieces with the field values. A static dispatcher checks whether a
 * mask pattern lies in the valid range. Both toString and call route into the instance dispatcher.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;

import loader.CharMapper;
import loader.CodePointReader;
import loader.DualKeyDecoder;
import app.loader.FastRandomSource;
import loader.KeyBias;
import loader.KeyMask;
import loader.KeyOffset;
import loader.KeySeed;
import loader.KeyShift;
import app.loader.KeyTable;
import loader.OffsetDecoder;
import loader.PairKeyDecoder;
import loader.SingleKeyDecoder;
import loader.TextDecoder;

// Holds the mode, error correction level, version, mask pattern and matrix of a QR code
public final class QrCodeInfo {

  public ErrorCorrectionLevel ecLevel;
  public QrVersion version;
  /**
   * The value -1 marks the mask pattern as unset, and it fails the range check in
   * isValidMaskPattern.
   */
  public int maskPattern = -1;
  public Mode mode;
  public ByteGrid2 matrix;

  public QrCodeInfo() {
  }

  private Object dispatchBuild(int command, Object... args) {
    // The divisor depends on FastRandomSource at run time, so a command reaches a given case only
    // for a matching value of that source. Any remainder without a case returns null.
    switch(command % (0xdfb3eda4 ^ FastRandomSource.value())) {
      case 1: {
        return matrix;
      } case 2: {
        ecLevel = (ErrorCorrectionLevel) args[0];
        break;
      } case 3: {
        maskPattern = (Integer) args[0];
        break;
      } case 4: {
        matrix = (ByteGrid2) args[0];
        break;
      } case 5: {
        mode = (Mode) args[0];
        break;
      } case 6: {
        version = (QrVersion) args[0];
        break;
      } case 2411: {
        // Alternates decoded label pieces with mode, ecLevel, version and maskPattern, and then
        // adds the matrix when one is set.
        StringBuilder result = new StringBuilder(200);
        result.append(TextDecoder.decode("", (short) (KeySeed.value() ^ 0xc64)));
        result.append(PairKeyDecoder.decode("", (short) (KeyMask.value() ^ 0x7536),
                (short) (KeyMask.value() ^ 0x1cca)));
        result.append(mode);
        result.append(TextDecoder.decodeShifted("", (short) (KeyShift.value() ^ 0xffffd1de)));
        result.append(ecLevel);
        short shift = (short) (KeyOffset.value() ^ 0xffffe937);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCode(codePoint);
          // Each code point becomes a value, is offset by twice shift plus its index, and is
          // mapped back to a character. For example, at index 2 the added offset is 2*shift + 2.
          codes[count] = mapper.toChar(shift + shift + count + mapper.toValue(codePoint));
          count++;
        }
        result.append(new String(codes, 0, count));
        result.append(version);
        result.append(OffsetDecoder.decode("", (short) (KeyShift.value() ^ 0xffffc4d7)));
        result.append(maskPattern);
        // A null matrix gets its own decoded label instead of the matrix text, so a code without a
        // matrix still produces complete text.
        if (matrix == null) {
          result.append(DualKeyDecoder.decode("", (short) (KeyBias.value() ^ 0xfffffa6f),
                  (short) (KeyBias.value() ^ 0xffffd8a4)));
        } else {
          result.append(SingleKeyDecoder.decode("", (short) (KeyMask.value() ^ 0x2ee8)));
          result.append(matrix);
        }
        short base = (short) (KeyShift.value() ^ 0xffffe78a);
        short step = (short) (KeyShift.value() ^ 0xffffe17d);
        int[] tailCodes = new int["".length()];
        CodePointReader tailReader = new CodePointReader("");
        int tailCount = 0;
        while (tailReader.hasNext()) {
          int codePoint = tailReader.next();
          CharMapper mapper = CharMapper.forCode(codePoint);
          int value = mapper.toValue(codePoint);
          short[] keys = KeyTable.keys;
          // Because ^ binds more loosely than * and +, the key is XORed with tailCount*step + base
          // before being subtracted. Keys repeat cyclically, so index 3 with a two-entry key table
          // uses keys[1].
          tailCodes[tailCount] = mapper.toChar(value - (keys[tailCount % keys.length] ^ tailCount * step + base));
          tailCount++;
        }
        return result.append(new String(tailCodes, 0, tailCount)).toString();
      }
      default:
        return null;
    }
    return null;
  }

  public static Object isValidMaskPattern(int command, Object... args) {
    switch (command % (0xdfb3eda4 ^ FastRandomSource.value())) {
      // Accepts pattern numbers 0 through 7: 7 gives true, while 8 and the unset value -1 give
      // false. Any other remainder returns null rather than false.
      case 8: {
        int maskPattern = (Integer) args[0];
        return maskPattern >= 0 && maskPattern < 8;
      }
      default:
        return null;
    }
  }

  @Override
  public String toString() {
    // The cast requires the selected case to return a String or null. The fixed command passes
    // through the same runtime modulus as every other command.
    return (String) dispatchBuild(20289);
  }

  public Object call(int command, Object... args) {
    return dispatchBuild(command, args);
  }
}
