/*
 * Turns zig-zag encoded int and long values back into signed numbers, through a dispatch method
 * whose case is the id's remainder modulo a seed-derived value.
 */
package unnamed;

import app.loader.FastRandomSource;

public class ZigZag {
    public static Object decodeDispatch(int i, Object... objArr) {
        Number number;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                // zig-zag decoding of a signed int
                int intValue = ((Integer) objArr[0]).intValue();
                // The low bit picks the sign and the rest gives the magnitude. For example, 3
                // gives -(1) ^ 1 = -2, and 4 gives 0 ^ 2 = 2. The unsigned shift >>> stops the top
                // bit from being copied downward.
                number = Integer.valueOf(-(intValue & 1) ^ (intValue >>> 1));
                break;
            case 4:
                // zig-zag decoding of a signed long
                long longValue = ((Long) objArr[0]).longValue();
                number = Long.valueOf(-(longValue & 1) ^ (longValue >>> 1));
                break;
            default:
                return null;
        }
        return number;
    }

    /**
     * The ReadOptions argument is ignored, and the instance holds no state.
     */
    public ZigZag(ReadOptions readOptions) {
    }

    public static int decodeInt(int i) {
        return ((Integer) decodeDispatch(79177, Integer.valueOf(i))).intValue();
    }

    public static long decodeLong(long j) {
        return ((Long) decodeDispatch(63854, Long.valueOf(j))).longValue();
    }
}
