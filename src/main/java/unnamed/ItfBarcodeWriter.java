/*
 * Writes Interleaved 2 of 5 barcodes. Validated digit strings become a boolean run of bar and
 * space modules: the start pattern, then each digit pair with its widths interleaved, then the end
 * pattern. The matrix entry point accepts only BarcodeFormat.ITF and passes the work on to the
 * superclass encoder; any other format throws IllegalArgumentException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.ShortKeyCodec;
import app.integrity.Utils;

public final class ItfBarcodeWriter extends BarcodeWriter {
    /**
     * The start pattern is four narrow elements, 4 modules in all. The end pattern is a wide
     * element of 3 modules followed by two narrow ones.
     */
    public static final int[] startPattern = {1, 1, 1, 1};
    public static final int[] endPattern = {3, 1, 1};

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (i2) {
            case 1:
                String str = (String) objArr[0];
                int length = str.length();
                // Digits are encoded in pairs, so an odd-length input is rejected before any
                // output is built.
                if (length % 2 == 0) {
                    if (length <= 80) {
                        // Start plus end take 4 + 5 = 9 modules, and each digit takes a further 9
                        // when its five widths sum to 9. A two-digit input like "12" therefore
                        // needs 27 slots.
                        boolean[] zArr = new boolean[(length * 9) + 9];
                        int pos = appendPattern(zArr, 0, startPattern, true);
                        int i3 = 0;
                        while (i3 < length) {
                            // A non-digit character gives -1, and the PATTERNS lookup below then
                            // throws ArrayIndexOutOfBoundsException.
                            int digit = Character.digit(str.charAt(i3), 10);
                            int digit2 = Character.digit(str.charAt(i3 + 1), 10);
                            int[] iArr = new int[10];
                            // The first digit's widths fill the even slots and the second digit's
                            // fill the odd slots. The pair becomes one alternating run of ten
                            // elements, with bars taken from one digit and spaces from the other.
                            for (int i4 = 0; i4 < 5; i4++) {
                                int i5 = i4 * 2;
                                iArr[i5] = ITFEncodingTable.PATTERNS[digit][i4];
                                iArr[i5 + 1] = ITFEncodingTable.PATTERNS[digit2][i4];
                            }
                            // appendPattern returns the number of modules it wrote, so pos moves
                            // forward past the pair. The call at the start pattern sets pos
                            // directly because writing began at 0.
                            pos += appendPattern(zArr, pos, iArr, true);
                            i3 += 2;
                        }
                        // The returned count is not needed, because nothing is written after the
                        // end pattern.
                        appendPattern(zArr, pos, endPattern, true);
                        return zArr;
                    }
                    // Inputs longer than 80 characters are rejected, and the message ends with the
                    // actual length.
                    throw new IllegalArgumentException(ShortKeyCodec.decodeShortKey("", (short) (KeySource.getKey() ^ 0xffffd820)) + length);
                }
                throw new IllegalArgumentException(Utils.decodeKey("", (short) (Prng.getSeed() ^ 0xffff8a33)));
            case 312:
                String str2 = (String) objArr[0];
                BarcodeFormat barcodeFormat = (BarcodeFormat) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                int intValue2 = ((Integer) objArr[3]).intValue();
                Map map = (Map) objArr[4];
                // Any other format throws, and the message ends with the format that was passed
                // in.
                if (barcodeFormat == BarcodeFormat.ITF) {
                    return super.encode(str2, barcodeFormat, intValue, intValue2, map);
                }
                short key = (short) (PcgRandom.getSeed() ^ 0x1591);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i6 = 0;
                while (charCursor.hasNext()) {
                    int index = charCursor.nextInt();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
                    iArr2[i6] = strategyFor.encode(strategyFor.decode(index) - (key ^ i6));
                    i6++;
                }
                throw new IllegalArgumentException(new String(iArr2, 0, i6) + barcodeFormat);
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        return (BarcodeMatrix) dispatch(89650, contents, format, width, height, hints);
    }

    @Override
    public boolean[] encodeBits(String contents) {
        return (boolean[]) dispatch(39968, contents);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
