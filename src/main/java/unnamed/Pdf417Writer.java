/*
 * Renders text as a PDF417 barcode in a BitMatrix. encode checks the format and reads hints into a
 * Pdf417Encoder, a margin and an error-correction level. encodeWithOptions then builds the symbol,
 * rotates it when its orientation disagrees with the requested size, and scales it by the largest
 * whole factor that fits. toBitMatrix finally copies it into a bit matrix framed by a quiet zone.
 * The static helpers share dispatchStatic and encode uses encodeInternal; both reduce a method id
 * modulo a value from Entropy.lazyHash() before switching.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.pdf417.encoder.Compaction;

import java.nio.charset.Charset;
import java.util.Map;

import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

public final class Pdf417Writer implements BarcodeWriter {
  public static Object dispatchStatic(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2: {
        byte[][] originalScale = (byte[][]) args[0];
        int quietZone = (Integer) args[1];
        // The matrix is the array plus quietZone on every side. A 10-wide, 4-high array with
        // quietZone 2 gives 14 by 8.
        BitMatrix matrix = new BitMatrix(originalScale[0].length + (quietZone * 2),
          originalScale.length + (quietZone * 2));
        matrix.clear();
        // Rows are written from the bottom up: the first array row lands at height minus quietZone
        // minus 1. With height 8 and quietZone 2 the four rows go to y = 5, 4, 3 and 2, so the
        // image is flipped vertically.
        int y = (matrix.getHeight() - quietZone) - 1;

        for (int row = 0; row < originalScale.length; row++) {
          byte[] rowArray = originalScale[row];
          for (int x = 0; x < originalScale[0].length; x++) {
            // Only bytes equal to 1 set a bit; any other value leaves the bit clear.
            if (rowArray[x] == 1) {
              matrix.set(x + quietZone, y);
            }
          }
          y--;
        }
        return matrix;
      }
      case 3: {
        Pdf417Encoder qrCodeEncoder = (Pdf417Encoder) args[0];
        String content = (String) args[1];
        int ecLevel = (Integer) args[2];
        int width = (Integer) args[3];
        int height = (Integer) args[4];
        int quietZone = (Integer) args[5];

        qrCodeEncoder.encode(content, ecLevel);
        // The matrix at factors 1 and 4 is the baseline for the orientation check and the scale
        // computation.
        byte[][] originalScale = qrCodeEncoder.getMatrix().getScaledMatrix(1, 4);

        boolean rotated = false;
        // Rotates when a request taller than it is wide meets a symbol wider than it is tall, or
        // the reverse. For width 100 and height 300, a 60-wide, 20-high array becomes 20 wide and
        // 60 high. A square request never rotates.
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
          originalScale = rotate90(originalScale);
          rotated = true;
        }

        // Integer division keeps the smaller whole factor, so the symbol fits both sides. In the
        // example above, 100/20 = 5 and 300/60 = 5 give a scale of 5. A request smaller than the
        // symbol gives 0 and falls back to the baseline.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale = scaleX < scaleY ? scaleX : scaleY;

        if (scale > 1) {
          // The symbol is re-rendered at factors scale and scale times 4. It is rotated again when
          // the baseline was rotated, so the output keeps the chosen orientation.
          byte[][] scaledMatrix = qrCodeEncoder.getMatrix().getScaledMatrix(scale, scale << 2);
          if (rotated) {
            scaledMatrix = rotate90(scaledMatrix);
          }
          return toBitMatrix(scaledMatrix, quietZone);
        }
        return toBitMatrix(originalScale, quietZone);
      }
      case 4: {
        byte[][] inputMatrix = (byte[][]) args[0];
        // The output has the input's column count as its rows and the input's row count as its
        // columns.
        byte[][] rotatedMatrix = new byte[inputMatrix[0].length][inputMatrix.length];

        for (int i = 0; i < inputMatrix.length; i++) {
          // Input row i becomes output column length minus 1 minus i, which turns the array a
          // quarter turn clockwise. In a 2×3 input, row 0 fills column 1 of the 3×2 output.
          int newIndex = inputMatrix.length - i - 1;
          for (int j = 0; j < inputMatrix[0].length; j++) {
            rotatedMatrix[j][newIndex] = inputMatrix[i][j];
          }
        }
        return rotatedMatrix;
      }
      default:
        return null;
    }
  }

  private Object encodeInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 312: {
        String content = (String) args[0];
        BarcodeFormat format = (BarcodeFormat) args[1];
        int width = (Integer) args[2];
        int height = (Integer) args[3];
        Map hints = (Map) args[4];

        // Any other format is rejected with an IllegalArgumentException whose message ends with
        // the format.
        if (format != BarcodeFormat.PDF_417) {
          throw new IllegalArgumentException(
            SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffff991c), (short) (SeedSource.getSeed() ^ 0xffffc3e0)) + format
          );
        }

        Pdf417Encoder encoder = new Pdf417Encoder();
        // A margin of 30 and a level of 2 apply when hints is null or lacks these keys.
        int margin = 30;
        int ecLevel = 2;

        if (hints != null) {
          if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
            // Hint values are read through toString(), so both strings and boxed values work. Any
            // text other than "true" in any case becomes false.
            encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
          }
          if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
            // Compaction.valueOf throws IllegalArgumentException for a name that matches no
            // constant.
            encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
          }
          if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
            // This hint must hold a Pdf417Dimensions instance; any other type fails the cast.
            Pdf417Dimensions dimensions = (Pdf417Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
            encoder.setDimensions(dimensions.getMinCols(), dimensions.getMaxCols(), dimensions.getMinRows(), dimensions.getMaxRows());
          }
          if (hints.containsKey(EncodeHintType.MARGIN)) {
            // parseInt throws NumberFormatException for a non-numeric margin, and the same holds
            // for the level below.
            margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
          }
          if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            ecLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
          }
          if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            // Charset.forName throws for an unknown or illegal charset name.
            encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
          }
        }

        // The margin becomes the quiet zone that toBitMatrix adds on each side.
        return encodeWithOptions(encoder, content, ecLevel, width, height, margin);
      }
      default:
        return null;
    }
  }

  public static BitMatrix toBitMatrix(byte[][] bytes, int margin) {
    return (BitMatrix) dispatchStatic(54075, bytes, margin);
  }

  public static BitMatrix encodeWithOptions(Pdf417Encoder encoder, String content, int ecLevel,
                                            int width, int height, int margin) {
    return (BitMatrix) dispatchStatic(183381, encoder, content, ecLevel, width, height, margin);
  }

  public static byte[][] rotate90(byte[][] input) {
    return (byte[][]) dispatchStatic(157521, new Object[]{input});
  }

  @Override
  public BitMatrix encode(String content, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType, ?> hints) {
    return (BitMatrix) encodeInternal(169584, content, format, width, height, hints);
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return encodeInternal(methodId, args);
  }

}
