/*
 * Divides an int by 1000 with truncation toward zero, passing -1 through unchanged.
 */
package unnamed;

import app.integrity.Entropy;

public final class TimeConverter {
    public static Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                // Example: 2500 gives 2, 999 gives 0, and -1 stays -1.
                if (intValue != -1) {
                    return Integer.valueOf(intValue / 1000);
                }
                return -1;
            default:
                return null;
        }
    }

    public static int toSeconds(int i) {
        return ((Integer) handle(2353, Integer.valueOf(i))).intValue();
    }
}
