/*
 * Grows arrays on demand so a value can be stored at a given index. When the index is past the
 * end, growCapacity sizes a new array, the first i entries are copied over, and then the slot is
 * written. Callers must keep the returned array, because it may be a new one. The index is
 * expected to be at most the current length, since the copy reads i entries from the old array.
 */
package unnamed;

import java.lang.reflect.Array;

import app.integrity.Entropy;

public final class ArrayUtils {
    public static int[] putInt(int[] cArr, int i, int i2) {
        // i + 1 > length means slot i does not exist yet; e.g. an array of length 4 and index 4
        // triggers growth to 8.
        if (i + 1 > cArr.length) {
            Object objNewArray = new int[growCapacity(i)];
            System.arraycopy(cArr, 0, objNewArray, 0, i);
            cArr = (int[]) objNewArray;
        }
        cArr[i] = i2;
        return cArr;
    }

    public static <T> T[] putElement(T[] tArr, int i, T t) {
        if (i + 1 > tArr.length) {
            // Array.newInstance keeps the runtime component type, so the result can still be used
            // as the caller's array type.
            T[] tArr2 = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), growCapacity(i)));
            System.arraycopy(tArr, 0, tArr2, 0, i);
            tArr = tArr2;
        }
        tArr[i] = t;
        return tArr;
    }

    /**
     * Indices up to 4 get 8 slots, and larger ones get double the index; e.g. index 6 gives 12,
     * which still has room for slot 6.
     */
    public static int growCapacity(int i) {
        if (i <= 4) {
            return 8;
        }
        return 2 * i;
    }

    // Routes a call id to the matching member.
    public static Object dispatch(int id, Object... args) {
        // The divisor is computed at run time from Entropy.value(), so an id picks a case by its
        // remainder rather than directly.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                return putInt((int[]) args[0], (Integer) args[1], (Integer) args[2]);
            case 2:
                return putElement((Object[]) args[0], (Integer) args[1], args[2]);
            case 3:
                return growCapacity((Integer) args[0]);
            default:
                return null;
        }
    }
}
