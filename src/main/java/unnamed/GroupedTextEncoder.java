package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.MaskedStringDecoder;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;

/**
 * Encodes text into a compact representation by grouping characters into 3,
 * applying a specific encoding, and writing to a StringBuilder.
 */
public class GroupedTextEncoder implements Dispatchable3 {

    private Object process(int task, Object... params) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                EncodingState ctx = (EncodingState) params[0];
                StringBuilder output = (StringBuilder) params[1];
                StringBuilder buffer = (StringBuilder) params[2];
                int charsToDelete = (int) params[3];

                int startIndex = output.length();

                output.delete(startIndex - charsToDelete, startIndex);
                ctx.pos--;

                char currentChar = (char) ctx.dispatch(109825);
                int resultCode = (int) invoke(5110, currentChar, buffer);

                ctx.dispatch(86847);
                return resultCode;

            case 2:
                char currentChar2 = (char) params[0];
                StringBuilder output2 = (StringBuilder) params[1];

                int resultBytes = 1;

                if (currentChar2 == ' ') {
                    output2.append('\u0003');
                    return resultBytes;
                }

                if (currentChar2 >= '0' && currentChar2 <= '9') {
                    output2.append((char) ((currentChar2 - '0') + 0x04));
                    return resultBytes;
                }

                if (currentChar2 >= 'A' && currentChar2 <= 'Z') {
                    output2.append((char) ((currentChar2 - 'A') + 0x0E));
                    return resultBytes;
                }

                if (currentChar2 >= 0 && currentChar2 <= 31) {
                    output2.append('\0').append(currentChar2);
                    return 2;
                }
                if (currentChar2 >= '!' && currentChar2 <= '/') {
                    output2.append('\u0001').append((char) (currentChar2 - '!'));
                    return 2;
                }

                if (currentChar2 >= ':' && currentChar2 <= '@') {
                    output2.append('\u0001').append((char) ((currentChar2 - ':') + 0x0F));
                    return 2;
                }

                if (currentChar2 >= '[' && currentChar2 <= '_') {
                    output2.append('\u0001').append((char) ((currentChar2 - '[') + 0x16));
                    return 2;
                }

                if (currentChar2 >= '`' && currentChar2 <= 127) {
                    output2.append('\u0002').append((char) (currentChar2 - '`'));
                    return 2;
                }

                if (currentChar2 < 128) {
                    short KEY = (short) (SeedGenerator.currentSeed() ^ 0x4c5e);
                    int[] codePoints = new int["".length()];
                    CharStream iterator = new CharStream("");
                    int idx = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        Codec c = Codec.select(codePoint);
                        codePoints[idx] = c.encode(((c.decode(codePoint) + (KEY + KEY + KEY)) + idx));
                        idx++;
                    }
                    String decoded = new String(codePoints, 0, idx);
                    throw new IllegalArgumentException(new StringBuilder(decoded).append(currentChar2).toString());
                }

                short XOR_MASK = (short) (FastRandomSource.getSeed() ^ 0xfffff062);
                int[] decodedChars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint2 = stream.nextChar();
                    Codec codec = Codec.select(codePoint2);
                    decodedChars[index] = codec.encode(((codec.decode(codePoint2) + (XOR_MASK ^ index))));
                    index++;
                }
                StringBuilder encodedBuffer = output2.append(new String(decodedChars, 0, index));

                resultBytes = (int) invoke(2, (char) (currentChar2 - '\u0080'), encodedBuffer) + 2;
                return resultBytes;

            case 3:
                return 1;

            case 4:
                EncodingState ctx4 = (EncodingState) params[0];
                StringBuilder output4 = (StringBuilder) params[1];

                int len = output4.length();
                int base = (len / 3) * 2;

                int extra = len % 3;

                int totalLength = (int) ctx4.dispatch(125147) + base;
                ctx4.dispatch(176243, totalLength);

                BaseLayoutConfig cfg = (BaseLayoutConfig) ctx4.dispatch(171125);
                int maxLength = (int) cfg.dispatch(160903);

                int shouldAddPadding2 = maxLength - totalLength;

                if (extra == 2) {
                    output4.append((char) 0);
                    while (output4.length() >= 3) {
                        encodeGroup(219652, ctx4, output4);
                    }
                    boolean b = (boolean) ctx4.dispatch(237531);
                    if (b) {
                        ctx4.dispatch(15342, (char) (0xfe));
                    }

                } else if (shouldAddPadding2 == 1 && extra == 1) {
                    while (output4.length() >= 3) {
                        encodeGroup(219652, ctx4, output4);
                    }
                    boolean b2 = (boolean) ctx4.dispatch(222207);
                    if (b2) {
                        ctx4.dispatch(76638, (char) (0xfe));
                    }
                    ctx4.pos--;

                } else if (extra == 0) {
                    while (output4.length() >= 3) {
                        encodeGroup(219652, ctx4, output4);
                    }
                    if (shouldAddPadding2 > 0 || (boolean) ctx4.dispatch(97061)) {
                        ctx4.dispatch(40882, (char) (0xfe));
                    }

                } else {
                    short charRefPRQ2 = (short) (PcgRandom.nextSeed() ^ 0xffffc33e);
                    throw new IllegalStateException(MaskedStringDecoder.decode("", charRefPRQ2));
                }

                ctx4.dispatch(163471, 0);
                return null;

            case 429:
                EncodingState ctx3 = (EncodingState) params[0];
                StringBuilder buffer2 = new StringBuilder();

                while ((boolean) ctx3.dispatch(66413)) {
                    char currentChar3 = (char) ctx3.dispatch(206877);
                    ctx3.pos++;
                    int charLength = (int) invoke(168566, currentChar3, buffer2);

                    int len2 = buffer2.length();
                    int base2 = (len2 / 3) * 2;

                    int totalLength2 = (int) ctx3.dispatch(188997) + base2;
                    ctx3.dispatch(196675, totalLength2);

                    BaseLayoutConfig cfg2 = (BaseLayoutConfig) ctx3.dispatch(10223);
                    int maxLength2 = (int) cfg2.dispatch(71513);

                    int shouldAddPadding = maxLength2 - totalLength2;

                    boolean isTextual = !(boolean) ctx3.dispatch(109831);

                    if (isTextual) {
                        StringBuilder leftoverBuffer = new StringBuilder();

                        if (buffer2.length() % 3 == 2 && (shouldAddPadding < 2 || shouldAddPadding > 2)) {
                            charLength = (int) invoke(33203, ctx3, buffer2, leftoverBuffer, charLength);
                        }

                        while (buffer2.length() % 3 == 1 && (charLength <= 3 && shouldAddPadding != 1 || charLength > 3)) {
                            charLength = (int) invoke(252847, ctx3, buffer2, leftoverBuffer, charLength);
                        }
                        break;

                    } else {
                        if (buffer2.length() % 3 == 0) {
                            String pendingKey = (String) ctx3.dispatch(117488);
                            int consumed = ctx3.pos;
                            int shift = (int) invoke(186445);

                            boolean incompleteEncodedGroup =
                                    (int) ParserUtils.dispatchStatic(178794, pendingKey, consumed, shift)
                                            != (int) invoke(71515);

                            if (incompleteEncodedGroup) {
                                ctx3.dispatch(89405, 0);
                                break;
                            }
                        }
                    }
                }

                invoke(71516, ctx3, buffer2);
                return null;

            default:
        }
        return null;
    }

    public static Object encodeGroup(int task, Object... params) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {

            case 7:
                // Packs three base-40 values into two chars.
                CharSequence lookup = (CharSequence) params[0];
                int pos = (int) params[1];
                char c1 = lookup.charAt(pos);
                char c2 = lookup.charAt(pos + 1);
                char c3 = lookup.charAt(pos + 2);
                int value = (c1 * 40 * 40) + (c2 * 40) + c3 + 1;
                char encodedFirst = (char) (value / 256);
                char encodedSecond = (char) (value % 256);
                return new String(new char[]{encodedFirst, encodedSecond});

            case 8:
                EncodingState ctx = (EncodingState) params[0];
                StringBuilder out = (StringBuilder) params[1];

                String encoded = (String) encodeGroup(43425, out, 0);
                ctx.dispatch(99625, encoded);

                out.delete(0, 3);
                return null;

            default:
        }
        return null;
    }

    @Override
    public Object invoke(int methodKey, Object... methodArgs) {
        return process(methodKey, methodArgs);
    }
}
