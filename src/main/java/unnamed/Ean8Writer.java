/*
 * Encodes EAN-8 barcodes through one private dispatcher, which picks a case from an integer code
 * reduced modulo a value from FastRandomSource. The public encode, encodeContent and dispatch
 * methods all forward into it. One case accepts seven or eight digit contents and writes the
 * 67-module row by appending start, digit, middle and end patterns through
 * AbstractBarcodeWriter.buildMatrix. Another case checks the requested format and hands EAN_8
 * requests to the superclass encode. Codes that no case handles go to the superclass dispatcher.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;

import java.util.Map;

public final class Ean8Writer extends ValueResolverBase {

    private Object dispatchInternal(int method, Object... args) {
        // The remainder, not the raw method code, picks the case, and the default branch passes
        // that same remainder up to the superclass.
        int code = method % (0xdfb3eda4 ^ FastRandomSource.nextInt());
        Object returnObject;
        switch (code) {
            case 1: {
                String contents = (String) args[0];
                int length = contents.length();
                // Seven digits get a computed check digit appended, so both accepted lengths reach
                // the pattern loops as eight characters. A FormatException from ResourceBase is
                // rethrown as IllegalArgumentException, so callers only ever see that type.
                if (length == 7) {
                    try {
                        int check = (int) ResourceBase.dispatchStatic(245187, contents);
                        contents += check;
                    } catch (FormatException fe) {
                        throw new IllegalArgumentException(fe);
                    }
                } else if (length == 8) {
                    // Eight digits are checked as they stand through ResourceBase; a false result
                    // and a FormatException both end in IllegalArgumentException.
                    try {
                        if (!(boolean) ResourceBase.dispatchStatic(196660, contents)) {
                            throw new IllegalArgumentException(ByteUtils.decode("",
                                    (short) (FastRandomSource.nextInt() ^ 0xffffa641), (short) (FastRandomSource.nextInt() ^ 0xffffc6b9)));
                        }
                    } catch (FormatException ignored) {
                        throw new IllegalArgumentException(ReflectUtil.decode("", (short) (RandomSource2.nextInt() ^ 0xffffeddd)));
                    }
                } else {
                    // Any other length is rejected, and the actual length is appended to the
                    // message.
                    short shift = (short) (FastRandomSource.nextInt() ^ 0xffff94fa);
                    short offset = (short) (FastRandomSource.nextInt() ^ 0xffffb34b);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.of(codePoint);
                        chars[index] = codec.encode(shift + index + codec.decode(codePoint) - offset);
                        index++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, index) + length);
                }

                // 67 matches the EAN-8 module count: 3 for each outer guard, 5 for the middle
                // guard and 7 for each of the eight digits (3 + 28 + 5 + 28 + 3).
                boolean[] result = new boolean[67];
                int pos = 0;

                // buildMatrix returns how many entries it wrote, so adding that to pos places each
                // pattern directly after the previous one.
                pos += (int) AbstractBarcodeWriter.buildMatrix(68966, result, pos, ResourceBase.startEndPattern, true);

                // Digits 0 to 3 form the left half and are written with the flag false, while
                // digits 4 to 7 below use true, so the two halves start with opposite values.
                for (int i = 0; i <= 3; i++) {
                    // A non-digit character gives -1 from Character.digit, and the digitPatterns
                    // lookup then throws ArrayIndexOutOfBoundsException.
                    int digit = Character.digit(contents.charAt(i), 10);
                    pos += (int) AbstractBarcodeWriter.buildMatrix(68966, result, pos, ResourceBase.digitPatterns[digit], false);
                }

                pos += (int) AbstractBarcodeWriter.buildMatrix(68966, result, pos, ResourceBase.middlePattern, false);

                for (int i = 4; i <= 7; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    pos += (int) AbstractBarcodeWriter.buildMatrix(68966, result, pos, ResourceBase.digitPatterns[digit], true);
                }
                pos += (int) AbstractBarcodeWriter.buildMatrix(68966, result, pos, ResourceBase.startEndPattern, true);

                returnObject = result;
                break;
            }
            case 376: {
                String contents = (String) args[0];
                BarcodeFormat format = (BarcodeFormat) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                Map hints = (Map) args[4];
                // Only EAN_8 goes through, with width, height and hints passed unchanged to the
                // superclass encode. Any other format throws IllegalArgumentException with the
                // rejected format appended to the message.
                if (format == BarcodeFormat.EAN_8) {
                    returnObject = super.encode(contents, format, width, height, hints);
                    break;
                }
                short shift = (short) (RandomSource.nextInt() ^ 0xffffadb0);
                short offset = (short) (RandomSource.nextInt() ^ 0xffffc80a);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) - offset);
                    index++;
                }
                throw new IllegalArgumentException(new String(chars, 0, index) + format);
            }
            default:
                return super.dispatch(code, args);
        }
        return returnObject;
    }

    @Override
    public EncodedMatrix encode(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType, ?> hints) {
        // Packs the five parameters into the args array in declaration order. The cast expects the
        // selected case to return an EncodedMatrix.
        return (EncodedMatrix) dispatchInternal(10592, contents, format, width, height, hints);
    }

    @Override
    public boolean[] encodeContent(final String contents) {
        // The cast expects a boolean array back from the dispatcher.
        return (boolean[]) dispatchInternal(117485, contents);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        // Lets outside callers reach every case by code, including cases that have no named
        // method.
        return dispatchInternal(method, args);
    }
}
