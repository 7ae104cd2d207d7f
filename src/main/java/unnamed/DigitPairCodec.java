/*
 * Performs one encoding step on a shared EncodingState. It packs two digits into one output
 * character, emits a prefix character and switches mode when the lookahead chooses another mode,
 * or emits the current character shifted by one. Digit and character steps advance state.pos by
 * what they consume, while mode switches consume nothing. The state is read and written only
 * through its dispatch codes. digitPairToChar does the two-digit packing, and an unknown mode
 * throws IllegalStateException.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyTable;

public final class DigitPairCodec implements Dispatchable3 {
    private Object stepDecode(int action, Object... parameters) {
        switch (action % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 429:
                EncodingState state = (EncodingState) parameters[0];
                // When this query on the message at pos returns 2 or more, the characters at pos
                // and pos+1 are combined into one output character.
                if ((Integer) ParserUtils.query(240077, (String) state.dispatch(43422), state.pos) >= 2) {
                    char c1 = ((String) state.dispatch(224756)).charAt(state.pos);
                    char c2 = ((String) state.dispatch(145582)).charAt(state.pos + 1);
                    state.dispatch(45990, ((Character) digitPairToChar(247741, c1, c2)).charValue());
                    state.pos += 2;
                    return null;
                }
                char ch = (Character) state.dispatch(3);
                String uc = (String) state.dispatch(148136);
                // The lookahead picks a mode from pos. If it equals the value from
                // dispatch(150687), the character is emitted here.
                int mode = (Integer) ParserUtils.query(178794, uc, state.pos, (Integer) dispatch(58743));
                if (mode == (Integer) dispatch(150687)) {
                    if (((Boolean) ParserUtils.query(74073, ch))) {
                        state.dispatch(40882, '\u00eb');
                        state.dispatch(112394, (char) (ch - 128 + 1));
                        state.pos++;
                        return null;
                    }
                    state.dispatch(173690, (char) (ch + 1));
                    state.pos++;
                    return null;
                }
                // Modes 1 to 5 each emit their own prefix character and record the new mode
                // number, leaving pos unchanged so the next step sees the same character.
                switch (mode) {
                    case 1:
                        state.dispatch(204338, '\u00e6');
                        state.dispatch(189011, 1);
                        return null;
                    case 2:
                        state.dispatch(7680, '\u00ef');
                        state.dispatch(168579, 2);
                        return null;
                    case 3:
                        state.dispatch(242648, '\u00ee');
                        state.dispatch(199227, 3);
                        return null;
                    case 4:
                        state.dispatch(86854, '\u00f0');
                        state.dispatch(74081, 4);
                        return null;
                    case 5:
                        state.dispatch(168582, '\u00e7');
                        state.dispatch(79189, 5);
                        return null;
                    default:
                        // decodes the message text for an unsupported mode
                        short key = (short) (app.loader.RandomSource.nextInt() ^ 0xffffbd7c);
                        short step = (short) (app.loader.RandomSource.nextInt() ^ 0xfffffab7);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.KEYS;
                            codes[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + value);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        // Any other mode number throws, with the number appended to the message.
                        throw new IllegalStateException(new StringBuilder(message).append(mode).toString());
                }
            case 1:
                return 0;
            default:
                return null;
        }
    }

    public static Object digitPairToChar(int request, Object... inputs) {
        switch (request % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 3:
                char valueDigit1 = (Character) inputs[0];
                char valueDigit2 = (Character) inputs[1];
                // If either character fails this check, IllegalArgumentException is thrown with
                // both characters appended to its message.
                if (!((Boolean) ParserUtils.query(153246, valueDigit1)) || !((Boolean) ParserUtils.query(153246, valueDigit2))) {
                    throw new IllegalArgumentException(new StringBuilder(app.loader.SecurityUtils.decodeString("", (short) (app.loader.RandomSource2.nextInt2() ^ 0xffffe87d), (short) (app.loader.RandomSource2.nextInt2() ^ 0xfffffe89))).append(valueDigit1).append(valueDigit2).toString());
                }
                // Digit characters map to their values by subtracting 48, and 130 is added to the
                // pair, so '4','7' give 47+130=177. The results range from 130 for "00" to 229 for
                // "99".
                return (char) (((valueDigit1 - 48) * 10) + (valueDigit2 - 48) + 130);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int action, Object... parameters) {
        return stepDecode(action, parameters);
    }
}
