/*
 * Stores booleans in a growable array, where `count` is the number of elements in use and
 * `values.length` is the capacity. Each public List method passes an integer code and its
 * arguments to `execute`. That method reduces the code by a seed-derived modulus and runs the
 * matching switch branch, sending unmatched keys to the superclass dispatcher. Branches also call
 * `dispatch` with further codes, which re-enters `execute`, so helper steps run through the same
 * switch. `EMPTY` is frozen once, when the class loads.
 */
package unnamed;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import loader.TextDecoder;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanList extends MutableListBase implements RandomAccess, ResizableList, PrimitiveList {
    /**
     * Shared empty instance with a zero-length array and size 0; the static block below freezes it
     * right after construction.
     */
    public static final BooleanList EMPTY = new BooleanList(new boolean[0], 0);

    static {
        EMPTY.freeze();
    }

    /**
     * The backing store for the list.
     */
    public boolean[] values;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int count;

    /**
     * Constructs a new empty list with room for ten elements.
     */
    public BooleanList() {
        // Starts with capacity 10 and no elements, so the first ten appends need no resize.
        this(new boolean[10], 0);
    }

    /**
     * Constructs a list backed by the given array, of which the first {@code size} elements are in use.
     */
    public BooleanList(boolean[] other, int size) {
        // The given array is used directly rather than copied, so later writes to `other` show
        // through; `size` must not exceed `other.length`.
        values = other;
        count = size;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        execute(7670, fromIndex, toIndex);
    }

    @Override
    public final void add(int index, Object element) {
        execute(95022, index, element);
    }

    @Override
    public final boolean add(Object element) {
        return (Boolean) execute(232940, element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return (Boolean) execute(250820, collection);
    }

    @Override
    public final ResizableList slice(int other) {
        return (ResizableList) execute(90948, other);
    }

    @Override
    public final Object get(int index) {
        return (Object) execute(141560, index);
    }

    @Override
    public final int indexOf(Object element) {
        return (Integer) execute(141917, element);
    }

    @Override
    public final boolean contains(Object element) {
        return (Boolean) execute(69774, element);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) execute(92936, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) execute(3970);
    }

    @Override
    public final int size() {
        return (Integer) (Object) execute(114677);
    }

    @Override
    public final Object remove(int index) {
        return (Object) execute(114472, index);
    }

    @Override
    public final Object set(int index, Object element) {
        return (Object) execute(114547, index, element);
    }

    /**
     * Branches that produce no value leave `result` null, which is what the void List methods
     * receive.
     */
    private Object execute(int flag, Object... a) {
        Object result = null;
        // The divisor is a constant XORed with the runtime seed, so which branch a code reaches
        // depends on that seed; a code maps to the same branch only while the seed stays
        // unchanged.
        int key = flag % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                // Append branch: the array grows only when it is full, then the value goes in the
                // first free slot.
                boolean val = (Boolean) a[0];
                dispatch(2559);
                if (count == values.length) {
                    // Resize to 1.5x the size
                    int length = (count * 3) / 2 + 1;
                    // The +1 lets growth start from zero: a full array of length 0 becomes length
                    // 1, and 10 becomes 16.
                    boolean[] newArray = new boolean[length];

                    System.arraycopy(values, 0, newArray, 0, count);
                    values = newArray;
                }

                values[count++] = val;
                break;
            case 2: {
                int position = (Integer) a[0];
                // Valid positions run from 0 to count - 1; the exception message is built by
                // another dispatched branch.
                if (position < 0 || position >= count) {
                    throw new IndexOutOfBoundsException((String) dispatch(237525, position));
                }
                break;
            }
            case 3: {
                int position = (Integer) a[0];
                int size = count;
                // Builds the out-of-range message from two decoded text pieces, the position and
                // the current size; 35 is only an initial capacity hint.
                result = new StringBuilder(35)
                        .append(TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xfffff412)))
                        .append(position)
                        .append(CharDecoder.decode("", (short) (EntropyState.currentState() ^ 0xffffbdbf)))
                        .append(size)
                        .toString();
                break;
            }
            case 8: {
                int fromIndex = (Integer) a[0];
                int toIndex = (Integer) a[1];
                dispatch(237527);
                // Removes the half-open range [fromIndex, toIndex) by sliding the tail down. With
                // count 6, from 1 and to 3, values[3..5] move to [1..3] and count becomes 4. Equal
                // indices remove nothing but still bump modCount. Slots past the new count keep
                // their old values.
                if (toIndex >= fromIndex) {
                    System.arraycopy(values, toIndex, values, fromIndex, count - toIndex);
                    count -= toIndex - fromIndex;
                    modCount++;
                    break;
                }
                // A reversed range instead throws, with its message rebuilt from stored text using
                // a seed-based key.
                short seed = (short) (RandomSource.nextValue() ^ 0xffffeee7);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[n] = codec.fromCode((keys[n % keys.length] ^ seed + seed + n) + code);
                    n++;
                }
                throw new IndexOutOfBoundsException(new String(codes, 0, n));
            }
            case 524:
                int index = (Integer) a[0];
                boolean elem = (Boolean) (Object) a[1];
                dispatch(91949);
                // Unlike the element-index check, index == count is allowed here, which means an
                // append.
                if (index < 0 || index > count) {
                    throw new IndexOutOfBoundsException((String) dispatch(68961, index));
                }

                // With spare capacity the tail shifts right by one in place, freeing `index`.
                if (count < values.length) {
                    // Shift everything over to make room
                    System.arraycopy(values, index, values, index + 1, count - index);
                } else {
                    // Resize to 1.5x the size
                    int length = (count * 3) / 2 + 1;
                    // When full, the new array is filled in two copies that leave a one-slot gap
                    // at `index`.
                    boolean[] newArray = new boolean[length];

                    // Copy the elements before {@code index}
                    System.arraycopy(values, 0, newArray, 0, index);

                    // Copy the elements after {@code index}
                    System.arraycopy(values, index, newArray, index + 1, count - index);
                    values = newArray;
                }

                values[index] = elem;
                count++;
                modCount++;
                break;
            case 526:
                // Forwards the unboxed value under another code and returns true, as
                // Collection.add requires when the list changes.
                dispatch(99607, ((Boolean) (Object) a[0]).booleanValue());
                result = true;
                break;
            case 528:
                Collection val1 = (Collection) a[0];
                dispatch(201771);
                ByteUtil.checkNotNull((Collection) val1);
                // Other collections go to the superclass implementation; only another BooleanList
                // takes the bulk array copy below.
                if (!(val1 instanceof BooleanList)) {
                    result = super.addAll(val1);
                    break;
                }

                BooleanList list = (BooleanList) val1;
                int growth = list.count;
                // An empty source returns false and leaves modCount unchanged.
                if (growth == 0) {
                    result = false;
                    break;
                }

                int old = count;
                // Guards against old + growth passing Integer.MAX_VALUE, which would wrap
                // negative.
                int freeCapacity = Integer.MAX_VALUE - old;
                if (freeCapacity < growth) {
                    // We can't represent a list this large in an int
                    throw new OutOfMemoryError();
                }

                int newSize = old + growth;
                if (newSize > values.length) {
                    // Grows to exactly the new size rather than by 1.5x, so the next single add
                    // triggers another resize.
                    values = Arrays.copyOf(values, newSize);
                }

                System.arraycopy(list.values, 0, values, count, list.count);
                count = newSize;
                modCount++;
                result = true;
                break;
            case 816:
                Object val2 = (Object) a[0];
                // Membership is just indexOf finding a position.
                result = indexOf(val2) != -1;
                break;
            case 992:
                Object val3 = (Object) a[0];
                result = true;
                // Identity is equal at once; any other non-BooleanList uses the superclass
                // comparison. The inner break only leaves the loop, so a mismatch still ends with
                // result false.
                if (val3 != this) {
                    if (!(val3 instanceof BooleanList)) {
                        result = super.equals(val3);
                        break;
                    }
                    BooleanList list1 = (BooleanList) val3;
                    if (count != list1.count) {
                        result = false;
                        break;
                    }

                    boolean[] data = list1.values;
                    for (int i = 0; i < count; i++) {
                        if (values[i] != data[i]) {
                            result = false;
                            break;
                        }
                    }
                }
                break;
            case 1090:
                int index2 = (Integer) a[0];
                // The index is checked through another dispatched branch before the read, and the
                // value is returned boxed.
                dispatch(199214, index2);
                result = values[index2];
                break;
            case 1416:
                // Hash starts at 1 and folds each element as 31 * h + elementHash, with the
                // element hash supplied by ByteUtil.
                result = 1;
                for (int i = 0; i < count; i++) {
                    result = (31 * (int) result) + ((Integer) ByteUtil.dispatch(245191, (values[i]))).intValue();
                }
                break;
            case 1447:
                Object val4 = (Object) a[0];
                result = -1;
                // Non-Boolean arguments, null included, give -1; otherwise the first matching
                // position is returned.
                if (val4 instanceof Boolean) {
                    boolean element = (Boolean) val4;
                    int n = count;
                    for (int i = 0; i < n; i++) {
                        if (values[i] == element) {
                            result = i;
                            break;
                        }
                    }
                }
                break;
            case 1558:
                int val5 = (Integer) a[0];
                // The new capacity must hold every current element. With count 3 and 5 requested,
                // the copy has length 5, keeps the first 3 values and pads with false.
                if (val5 < count) {
                    throw new IllegalArgumentException();
                }

                result = new BooleanList(Arrays.copyOf(values, val5), count);
                break;
            case 2096:
                int index3 = (Integer) a[0];
                dispatch(107273);
                dispatch(145580, index3);
                // The value is read before the shift overwrites its slot; removing the last
                // element needs no shift.
                boolean value = values[index3];

                if (index3 < count - 1) {
                    System.arraycopy(values, index3 + 1, values, index3, count - index3 - 1);
                }

                count--;
                modCount++;
                result = value;
                break;
            case 2171:
                int index4 = (Integer) a[0];
                boolean element1 = (Boolean) (Object) a[1];
                dispatch(79179);
                dispatch(217092, index4);

                // Replacing a value returns the previous one and does not change modCount, since
                // the size stays the same.
                boolean toReturn = values[index4];
                values[index4] = element1;
                result = toReturn;
                break;
            case 2301:
                result = count;
                break;
            default:
                // Unmatched keys return straight from the superclass dispatcher and skip the
                // shared return below.
                return super.dispatch(key, a);
        }

        return result;
    }

    @Override
    public Object dispatch(int flag, Object... a) {
        // Overriding `dispatch` sends base-class dispatch calls into this switch first.
        return execute(flag, a);
    }
}
