package unnamed;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.ReflectUtil;

public final class CharEncoder implements Dispatchable3 {

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1: return 5;
            case 429: {
                EncodingState s = (EncodingState) args[0];
                StringBuilder sb = new StringBuilder();
                sb.append('\u0000');

                while ((Boolean) s.dispatch(17887)) {
                    sb.append(((Character) s.dispatch(51083)).charValue());
                    s.pos++;

                    String text = (String) s.dispatch(28098);
                    int pos = s.pos;
                    int mode = (Integer) dispatch(188997);
                    if (((Integer) ParserUtils.dispatchStatic(178794, text, pos, mode)) != ((Integer) dispatch(61297))) {
                        s.dispatch(217105, 0);
                        break;
                    }
                }

                int len = sb.length() - 1;
                int total = ((Integer) s.dispatch(183889)) + len + 1;
                s.dispatch(191567, total);

                boolean flag = (((Integer) ((BaseLayoutConfig) s.dispatch(191557)).dispatch(81729)) - total) > 0;

                // Length prefix: one char up to 249, otherwise two chars
                if ((Boolean) s.dispatch(30657) || flag) {
                    if (len <= 249) {
                        sb.setCharAt(0, (char) len);
                    } else {
                        if (len > 1555) {
                            throw new IllegalStateException(ReflectUtil.decode("",
                                    (short) (PcgRandom.value() ^ 0xffffd2ce), (short) (PcgRandom.value() ^ 0xffffd06c)) + len);
                        }
                        sb.setCharAt(0, (char) (len / 250 + 249));
                        sb.insert(1, (char) (len % 250));
                    }
                }

                for (int i = 0, l = sb.length(); i < l; i++) {
                    char c = sb.charAt(i);
                    int offset = ((Integer) s.dispatch(112377)) + 1;
                    s.dispatch(56206, ((Character) combineChars(76623, c, offset)).charValue());
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object combineChars(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 3: {
                char c1 = (Character) args[0];
                int i = (Integer) args[1];
                int chWrapAround = (c1 + (i * 149 % 255 + 1));
                return chWrapAround <= 255 ?
                               (char) (chWrapAround) :
                               (char) (chWrapAround - 256);
            }
        }
        return null;
    }
}
