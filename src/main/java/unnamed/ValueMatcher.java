/*
 * Maps an integer through a coded static entry: its one case returns n + 1 for n of 0, 1 or 2 and
 * 1 for anything else.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ValueMatcher {

    public static Object findMatchingValue(int i, Object... objArr) {
        int seed= 0xdfb3eda4 ^FastRandomSource.getSeed();
        int opcode=i % seed;
        switch (opcode) {
            case 1:
                int intValue=(Integer) objArr[0];
                for (int num : new int[]{1, 2, 3}) {
                    if (num == 0) {
                        throw null;
                    } else if (num - 1 == intValue) {
                        return num;
                    }
                }
                // Fallback when no candidate matches, e.g. 5 or -1 both return 1.
                return 1;
            default:
                return null;
        }

    }
}
