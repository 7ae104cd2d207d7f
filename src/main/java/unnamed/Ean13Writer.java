/*
 * Encodes EAN-13 barcodes as a 95-module boolean row. 12-digit input gets a computed check digit
 * appended, 13-digit input has its check digit verified, and any other length is rejected. Bars
 * come from PatternWriter with ResourceBase pattern tables, and the first digit chooses the
 * left-half parity scheme. encode accepts only BarcodeFormat.EAN_13 and defers to the superclass,
 * while codes with no matching case go to the superclass dispatch.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;

import java.util.Map;

public final class Ean13Writer extends ValueResolverBase {

    private Object runEncode(int callId, Object... args) {
        int reducedId = callId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reducedId) {
            case 1: {
                boolean[] result;

                String contents = (String) args[0];

                int lengthOfContents = contents.length();
                // Length decides the path: 12 computes a check digit, 13 validates it, and
                // anything else throws with the length appended to the message.
                if (lengthOfContents != 12) {
                    if (lengthOfContents == 13) {
                        boolean valid;
                        try {
                            valid = (boolean) ResourceBase.lookup(196660, contents);
                        } catch (FormatException fe) {
                            short key = (short) (EntropyState.getState() ^ 0xffffc7df);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                int value = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                chars[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + value);
                                count++;
                            }
                            throw new IllegalArgumentException(new String(chars, 0, count));
                        }
                        if (!valid) {
                            throw new IllegalArgumentException(ReflectionUtils.decodeString("",
                                    (short) (RandomSource.getSeed() ^ 0xffffcd3a)));
                        }
                    } else {
                        short firstKey = (short) (FastRandomSource.getSeed() ^ 0xffffe618);
                        short secondKey = (short) (FastRandomSource.getSeed() ^ 0xffff8f28);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            chars[count] = codec.encode(codec.decode(ch) - (firstKey + count) - secondKey);
                            count++;
                        }
                        throw new IllegalArgumentException(new String(chars, 0, count) + lengthOfContents);
                    }
                } else {
                    // No check digit present, calculate it and add it
                    int check;
                    try {
                        check = (int) ResourceBase.lookup(245187, contents);
                    } catch (FormatException fe) {
                        throw new IllegalArgumentException(fe);
                    }

                    // String += int appends the check value's decimal text, making contents 13
                    // characters when the check is a single digit.
                    contents += check;
                }

                // The first digit is not drawn as bars; it only selects a parity mask.
                // Character.digit returns -1 for a non-digit, so every character must be a decimal
                // digit by this point.
                int firstDigit = Character.digit(contents.charAt(0), 10);
                int parities = EmptyIntHolder.EMPTY_INTS[firstDigit];
                // 95 modules = 3 start guard + 6×7 left digits + 5 middle guard + 6×7 right digits
                // + 3 end guard.
                result = new boolean[95];

                int pos = 0;

                // The value appendPattern returns is added to pos, so it is taken as the count of
                // modules written.
                pos += (int) PatternWriter.appendPattern(68966, result, pos, ResourceBase.START_GUARD, true);

                for (int i = 1; i <= 6; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    // Bit (6 - i) of the mask picks the alternate left pattern by adding 10. For
                    // mask 0b001011 and i = 3, bit 3 is 1, so digit 4 uses LEFT_PATTERNS[14].
                    if ((parities >> (6 - i) & 1) == 1) {
                        digit += 10;
                    }

                    pos += (int) PatternWriter.appendPattern(68966, result, pos, ResourceBase.LEFT_PATTERNS[digit], false);
                }

                pos += (int) PatternWriter.appendPattern(68966, result, pos, ResourceBase.MIDDLE_GUARD, false);

                // Digits 7 to 12, including the check digit, use RIGHT_PATTERNS with no parity
                // change.
                for (int i = 7; i <= 12; i++) {
                    int digit = Character.digit(contents.charAt(i), 10);

                    pos += (int) PatternWriter.appendPattern(68966, result, pos, ResourceBase.RIGHT_PATTERNS[digit], true);
                }

                // The same START_GUARD pattern closes the row; pos is not advanced because nothing
                // follows.
                PatternWriter.appendPattern(68966, result, pos, ResourceBase.START_GUARD, true);
                return result;
            }

            case 376: {
                String contents = (String) args[0];
                BarcodeFormat format = (BarcodeFormat) args[1];
                int width = (int) args[2];
                int height = (int) args[3];
                Map<EncodeHintType,?> hints = (Map<EncodeHintType,?>) args[4];

                // Any format other than EAN_13 throws, with the format appended to a message built
                // at runtime.
                if (format == BarcodeFormat.EAN_13) {
                    return super.encode(contents, format, width, height, hints);
                }
                short key = (short) (FastRandomSource.getSeed() ^ 0xfffffef5);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    chars[count] = codec.encode(key + key + key + count + codec.decode(ch));
                    count++;
                }
                throw new IllegalArgumentException(new String(chars, 0, count) + format);
            }
        }

        // Unmatched remainders go to the superclass dispatch with the already reduced value, not
        // the original code.
        return super.dispatch(reducedId, args);
    }

    @Override
    public EncodedMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        return (EncodedMatrix) runEncode(107644, contents, format, width, height, hints);
    }

    @Override
    public boolean[] encodeContent(String contents) {
        return (boolean[]) runEncode(40865, contents);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return runEncode(callId, args);
    }
}
