/*
 * Converts characters to small numeric codes appended to a StringBuilder. Each time the buffer
 * length is a multiple of three, it flushes the buffer through the inherited group encoder. The
 * main loop reads from a shared EncodingState, advancing its pos, and then passes the leftover
 * buffer to an end step that rewinds pos.
 */
package unnamed;

import app.loader.KeyProvider;

public final class CharCodeWriter extends GroupedTextEncoder {

    @Override
    public Object invoke(int id, Object... args) {
        // The operation id is reduced by a runtime key to pick the branch.
        int key = id % (0xdfb3eda4 ^ KeyProvider.getKey());
        switch (key) {
            case 2: {
                char ch = (char) args[0];
                StringBuilder sb = (StringBuilder) args[1];
                // Fixed codes are carriage return 0, asterisk 1, greater-than 2 and space 3.
                // Digits map to 4–13 and uppercase letters to 14–39, so '7' gives 4+7=11 and 'C'
                // gives 14+2=16.
                switch (ch) {
                    case '*':
                        sb.append((char) 1);
                        break;
                    case '>':
                        sb.append((char) 2);
                        break;
                    case ' ':
                        sb.append((char) 3);
                        break;
                    case '\r':
                        sb.append((char) 0);
                        break;
                    default: {
                        if (ch >= '0' && ch <= '9') {
                            sb.append((char) (4 + (ch - '0')));
                            break;
                        }
                        if (ch >= 'A' && ch <= 'Z') {
                            sb.append((char) (14 + (ch - 'A')));
                            break;
                        }
                        // Any other character goes to ParserUtils, and nothing is appended to sb.
                        ParserUtils.dispatch(12775, ch);
                    }
                }
                return Integer.valueOf(1);
            }
            case 3:
                return Integer.valueOf(3);
            case 4: {
                EncodingState state = (EncodingState) args[0];
                StringBuilder sb = (StringBuilder) args[1];

                state.dispatch(89406);
                int remaining = ((Integer) ((BaseLayoutConfig) state.dispatch(89397)).dispatch(137917)).intValue() - ((Integer) state.dispatch(250293)).intValue();
                int len = sb.length();
                // Leftover characters in sb were already counted in pos, so pos moves back by
                // their number; two leftovers lower pos by two.
                state.pos -= len;

                if (((Integer) state.dispatch(35762)).intValue() > 1 || remaining > 1 || remaining != ((Integer) state.dispatch(122598)).intValue()) {
                    state.dispatch(171136, '\u00fe');
                }
                if (((Integer) state.dispatch(17883)).intValue() < 0) {
                    state.dispatch(5123, Integer.valueOf(0));
                }
                return null;
            }
            case 429: {
                EncodingState state = (EncodingState) args[0];

                StringBuilder sb = new StringBuilder();
                while (((Boolean) state.dispatch(45981)).booleanValue()) {
                    char ch = ((Character) state.dispatch(51083)).charValue();
                    // pos is bumped before the character is converted, so it always points past
                    // the consumed character.
                    state.pos++;
                    ((Integer) invoke(125148, Character.valueOf(ch), sb)).intValue();
                    // Characters are written in groups of three.
                    if (sb.length() % 3 != 0) {
                        continue;
                    }
                    GroupedTextEncoder.encodeGroup(219652, state, sb);
                    String s = (String) state.dispatch(181338);
                    int mode = ((Integer) ParserUtils.dispatch(178794, s, Integer.valueOf(state.pos), Integer.valueOf(((Integer) invoke(104717)).intValue()))).intValue();
                    if (mode != ((Integer) invoke(15327)).intValue()) {
                        state.dispatch(194119, Integer.valueOf(0));
                        // A differing mode clears a state value and ends the loop early, leaving
                        // any unflushed codes in sb.
                        break;
                    }
                }
                // Runs after either loop exit with whatever remains in sb.
                invoke(176230, state, sb);
                return null;
            }
            default:
                // Passes the already reduced key, not the raw id, to the superclass.
                return super.invoke(key, args);
        }
    }
}
