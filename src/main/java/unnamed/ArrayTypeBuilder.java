/*
 * Builds text from repeated pieces. One case appends a run of pieces to a StringBuilder the caller
 * passes in, and another returns a fresh StringBuilder.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;

public class ArrayTypeBuilder {

    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * The case is chosen by the opcode modulo a value computed at run time. Arguments are
     * positional and cast directly, so a wrong type throws ClassCastException.
     */
    public static Object arrayTypeSuffix(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 2: {
                StringBuilder sb = (StringBuilder) args[0];
                int containerDims = (Integer) args[1];

                for (int i = 0; i < containerDims; i++) {
                    sb.append(ReflectUtil.decode("", (short) (EntropyState.value() ^ 0x91b), (short) (EntropyState.value() ^ 0x2e01)));

                    // A separator goes only between repetitions, so containerDims 3 gives three
                    // pieces and two separators. Zero or a negative count appends nothing.
                    if (i < containerDims - 1) {
                        sb.append(ByteUtils.decode("[", (short) (RandomMixer.value() ^ 0xffffab54)));
                    }
                }
                // The result is written into args[0], so this case returns null.
                return null;
            }
            case 3: {
                return new StringBuilder();
            }
        }
        return null;
    }
}
