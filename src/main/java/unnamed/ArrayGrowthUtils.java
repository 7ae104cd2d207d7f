/*
 * Appends a value at a caller-tracked length into an int array or an object array, growing the
 * array when it is full. A shared case computes the new capacity. The branch is picked by taking
 * the op modulo a seed-derived value.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.lang.reflect.Array;

public final class ArrayGrowthUtils {
    public static <T> T[] append(T[] array, int length, T element) {
        // The result may be a new, larger array, so callers must keep the returned array and not
        // the one they passed in.
        return (T[]) growArray(30650, array, length, element);
    }

    public static Object growArray(int op, Object... items) {
        Object g;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                int[] array2 = (int[]) items[0];
                int length2 = (int) items[1];
                int value2 = (int) items[2];

                // The value is written at index length, so length must be the count of used slots;
                // a full array is copied into a larger one first.
                if (length2 + 1 > array2.length) {
                    int[] tmp = new int[(int) growArray(5111, length2)];
                    System.arraycopy(array2, 0, tmp, 0, length2);
                    array2 = tmp;
                }
                array2[length2] = value2;
                g = array2;
                break;
            case 2:
                Object[] array = (Object[]) items[0];
                int length = (int) items[1];
                Object value = items[2];

                if (length + 1 > array.length) {
                    // Array.newInstance keeps the runtime component type, so a String[] stays a
                    // String[] and the generic cast in append holds.
                    Object[] newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), (int) growArray(5111, length));
                    System.arraycopy(array, 0, newArray, 0, length);
                    array = newArray;
                }

                array[length] = value;
                g = array;
                break;
            case 3:
                int _oldLength = (int) items[0];
                // Lengths up to 4 jump straight to 8 and longer ones double; for example 3 becomes
                // 8 and 5 becomes 10.
                int _newLength = _oldLength <= 4 ? 8 : _oldLength * 2;
                g = _newLength;
                break;
            default:
                g = null;
        }
        return g;
    }


}
