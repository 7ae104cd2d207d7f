/*
 * Encodes a content string into a single-row barcode image. The subclass turns the text into a row
 * of bar cells through encodeContent. This class rejects empty content and negative sizes, picks
 * the margin, and scales the row into an EncodedMatrix of the requested size. Both encode and
 * dispatch go through encodeBarcode, which picks its branch from the remainder of the action code
 * divided by a value built from the loader seed. buildMatrix holds the run-writing helper and the
 * scaling step in the same way.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import app.loader.CharStream;
import app.loader.Codec;

import java.util.Map;

public abstract class AbstractBarcodeWriter implements BarcodeEncoder {
    private Object encodeBarcode(int actionCode, Object... params) {
        // The action code is reduced modulo the constant XORed with FastRandomSource.getSeed(),
        // and that remainder, not the raw code, selects the case.
        switch (actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 2:
                return 10;
            case 376: {
                String barString = (String) params[0];
                BarcodeFormat format = (BarcodeFormat) params[1];
                int imgWidth = (Integer) params[2];
                int imgHeight = (Integer) params[3];
                Map hintsMap = (Map) params[4];
                // Empty content is rejected first, before the sizes are checked or the subclass
                // encoder runs.
                if (barString.isEmpty()) {
                    throw new IllegalArgumentException(
                            app.loader.ApkSignatures.decodeString("", (short) (app.loader.RandomMixer.nextRandomInt() ^ (short) 17181)));
                }
                // A zero size passes this check and is handled by the scaling step. A negative
                // size throws, and the message ends with the width, 'x' and the height, so sizes
                // -5 and 20 end it with "-5x20".
                if (imgWidth < 0 || imgHeight < 0) {
                    // decodes the message text for a negative size
                    short key = (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffbcf0);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (key + index));
                        index++;
                    }
                    throw new IllegalArgumentException(
                            new StringBuilder(new String(codes, 0, index))
                                    .append(imgWidth)
                                    .append('x')
                                    .append(imgHeight)
                                    .toString());
                }
                // The default margin comes from dispatch. A MARGIN hint replaces it and is parsed
                // from its toString(), so both Integer and String hint values work. Non-numeric
                // text throws NumberFormatException.
                int sidesMargin = (Integer) dispatch(224754);
                if (hintsMap != null && hintsMap.containsKey(EncodeHintType.MARGIN)) {
                    sidesMargin = Integer.parseInt(hintsMap.get(EncodeHintType.MARGIN).toString());
                }
                // The cells come from the subclass's encodeContent and are scaled by buildMatrix
                // together with the requested size and the chosen margin.
                return (EncodedMatrix) buildMatrix(20441, encodeContent(barString), imgWidth, imgHeight, sidesMargin);
            }
            default:
                return null;
        }
    }

    @Override
    public EncodedMatrix encode(String barString, BarcodeFormat format, int imgWidth, int imgHeight, Map<EncodeHintType, ?> hints) {
        return (EncodedMatrix) encodeBarcode(204696, barString, format, imgWidth, imgHeight, hints);
    }

    public abstract boolean[] encodeContent(String contents);

    public static Object buildMatrix(int idx, Object... p) {

        switch (idx % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 8: {
                boolean[] array = (boolean[]) p[0];
                int startPos = (Integer) p[1];
                int[] arr = (int[]) p[2];
                boolean color = (Boolean) p[3];

                int pos1 = startPos;
                int added = 0;
                // Each entry of arr is a run length. The loop writes that many cells of the
                // current colour, then flips the colour for the next run, and returns the total
                // written. For example, startPos 0, arr {2,1} and color true write true,true,false
                // and return 3. The array must have room, because nothing checks the bounds.
                for (int localStart : arr) {
                    for (int i = 0; i < localStart; i++) {
                        array[pos1] = color;
                        pos1++;
                    }
                    added += localStart;
                    color = !color;
                }
                return added;
            }

            case 9: {
                boolean[] inMatrix = (boolean[]) p[0];
                int imgWidth = (Integer) p[1];
                int imgHeight = (Integer) p[2];
                int margin = (Integer) p[3];

                int inputWidth = inMatrix.length;
                // Worked example: 10 input cells, margin 10 and imgWidth 45 give outputWidth
                // max(45,20)=45 and multiple 45/20=2. leftPadding is (45-20)/2=12, which centres
                // the 20 drawn columns. Height is at least 1 even when 0 is requested.
                int outputWidth = Math.max(imgWidth, inputWidth + margin);
                int outputHeight = Math.max(1, imgHeight);

                int multiple = outputWidth / (inputWidth + margin);
                int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

                EncodedMatrix output = new EncodedMatrix(outputWidth, outputHeight);
                for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                    if (inMatrix[inputX]) {
                        // Each set input cell becomes a filled block that is multiple columns wide
                        // and spans the full output height, starting at outputX.
                        output.dispatch(104722, outputX, 0, multiple, outputHeight);
                    }
                }
                return output;
            }


            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int actionCode, Object... params) {
        // dispatch only forwards to encodeBarcode, so the subclass interface and encode share one
        // code path.
        return encodeBarcode(actionCode, params);
    }
}
