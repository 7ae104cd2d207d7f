/*
 * Maps a level number to a duration in milliseconds through a static opcode switch, which
 * retentionMillis calls with a fixed opcode and unboxes as a long.
 */
package unnamed;

import app.loader.FastRandomSource;

public class DurationConstants {
    // Opcodes are reduced modulo a key computed at runtime.
    public static Object dispatch(int opcode, Object... args) {
        return switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1 -> {
                int level = (Integer) args[0];
                yield switch (level) {
                    // Levels 3 to 6 give 180000, 360000, 900000 and 3600000 ms; every other level
                    // yields 0.
                    case 3 -> 3 * 60 * 1000L;
                    case 4 -> 6 * 60 * 1000L;
                    case 5 -> 15 * 60 * 1000L;
                    case 6 -> 60 * 60 * 1000L;
                    default -> 0L;
                };
            }
            default -> null;
        };
    }

    /**
     * 单位为毫秒
     */
    public static long retentionMillis(int level) {
        return (Long) dispatch(237523, level);
    }
}
