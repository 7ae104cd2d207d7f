/*
 * Static helpers for primitive arrays: shared empty arrays, binary searches over int and long
 * arrays, a null-safe equality test and capacity rounding. Each helper is chosen by an id reduced
 * modulo a seed-mixed constant.
 */
package unnamed;

import app.loader.FastRandomSource;

public class PrimitiveArrays {
    /**
     * Zero-length arrays hold no elements, so one instance can be shared by every caller.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static Object compute(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 2: {
                // binary search: index of key, or ~insertion point
                int[] arr = (int[]) a[0];
                int size = (Integer) a[1];
                int key = (Integer) a[2];
                // Searches only the first size elements, which must be sorted ascending. For
                // example, [1, 3, 5] with key 4 ends at lo = 2 and returns ~2 = -3. With
                // duplicates, whichever match is reached first is returned.
                int hi = size - 1, lo = 0;
                while (lo <= hi) {
                    // The unsigned shift keeps the midpoint non-negative even when lo + hi
                    // overflows int.
                    int mid = (lo + hi) >>> 1;
                    int midVal = arr[mid];
                    if (midVal < key) {
                        lo = mid + 1;
                    } else if (midVal > key) {
                        hi = mid - 1;
                    } else {
                        result = mid;
                        break;
                    }
                }
                if (result == null) {
                    result = ~lo;
                }
                break;
            }
            case 3: {
                long[] arr = (long[]) a[0];
                int size = (Integer) a[1];
                long key = (long) (Long) a[2];
                int hi = size - 1, lo = 0;
                while (lo <= hi) {
                    int mid = (lo + hi) >>> 1;
                    long midVal = arr[mid];
                    if (midVal < key) {
                        lo = mid + 1;
                    } else if (midVal > key) {
                        hi = mid - 1;
                    } else {
                        result = mid;
                        break;
                    }
                }
                if (result == null) {
                    result = ~lo;
                }
                break;
            }
            case 4: {
                Object a1 = a[0], a2 = a[1];
                // True for the same reference, including two nulls. Otherwise a1 must be non-null,
                // and its equals decides.
                result = a1 == a2 || a1 != null && a1.equals(a2);
                break;
            }
            case 5: {
                // smallest (2^p - 12) that holds the desired capacity
                int desiredCapacity = (Integer) a[0];
                int c;
                for (int p = 4; p < 32; p++) {
                    // 20 fits exactly in 2^5 - 12 = 20, while 21 moves on to 2^6 - 12 = 52. At p =
                    // 31 the shift wraps, giving 2147483636, and a capacity above every candidate
                    // is returned unchanged.
                    c = (1 << p) - 12;
                    if (desiredCapacity <= c) {
                        result = c;
                        break;
                    }
                }
                if (result == null) {
                    result = desiredCapacity;
                }
                break;
            }
            case 6:
                // Passes four times the count to compute under a fixed id and divides the result
                // by 4; case 7 does the same with 8.
                result = (Integer) compute(196663, 4 * (Integer) a[0]) / 4;
                break;
            case 7:
                result = (Integer) compute(196663, 8 * (Integer) a[0]) / 8;
                break;
        }
        return result;
    }
}
