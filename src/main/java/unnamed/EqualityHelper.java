/*
 * Null-tolerant equality: when the reduced opcode is 1, returns whether array[0] and array[1] are
 * the same reference or equal by equals; any other opcode gives null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class EqualityHelper extends BaseUtils {
    public static Object valuesEqual(final int n, final Object... array) {
        if (n % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 1) {
            return null;
        }
        final Object left = array[0];
        final Object right = array[1];
        return left == right || (left != null && left.equals(right));
    }
}
