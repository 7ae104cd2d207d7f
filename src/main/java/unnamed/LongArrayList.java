/*
 * A growable list of primitive longs backed by an array plus a live size, where values[0..size)
 * holds the elements. Each List method boxes its arguments and passes a fixed opcode to handle,
 * whose cases do the array work, and remainders with no case go to the superclass dispatch.
 * Mutators call ensureMutable first and shift elements with System.arraycopy; inserts, removals
 * and bulk adds also bump modCount. A shared EMPTY instance is frozen with makeImmutable when the
 * class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.ConfigConstants;
import app.integrity.PcgRandom;

public final class LongArrayList extends AbstractMutableList implements IntList, IndexedCollection, RandomAccess {
    /**
     * Shared zero-length instance, frozen right after construction and handed out by
     * dispatchStatic.
     */
    public static final LongArrayList EMPTY;

    static {
        EMPTY = new LongArrayList(new long[0], 0);
        EMPTY.makeImmutable();
    }

    /**
     * Backing storage whose length is the capacity; slots at or beyond size are not part of the
     * list.
     */
    public long[] values;
    /**
     * Count of live elements, kept at or below values.length.
     */
    public int size;

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int op = opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a);
        switch (op) {
            // Valid indices run from 0 through size - 1, so an index equal to size is rejected.
            case 1: {
                int index = (Integer) args[0];
                if (index < 0 || index >= this.size) {
                    String message = outOfBoundsMessage(index);
                    throw new IndexOutOfBoundsException(message);
                }
                break;
            }
            case 2: {
                // Builds the out-of-bounds text from a decoded prefix, the index, a decoded
                // separator and then the current size.
                int index = (Integer) args[0];
                int currentSize = this.size;
                StringBuilder builder = new StringBuilder(35);
                short seed = (short) (PcgRandom.getSeed() ^ 0x27cf);
                short offset = (short) (PcgRandom.getSeed() ^ 0x67f7);
                // decode the obfuscated message prefix
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    codes[count] = strategy.fromValue(seed + count + strategy.toValue(codePoint) + offset);
                    count++;
                }
                result = builder.append(new String(codes, 0, count)).append(index)
                        .append(AppEnvironment.decodeStringWithKeys("", (short) (ConfigConstants.constantValue() ^ 0x64a5), (short) (ConfigConstants.constantValue() ^ 0x5fd4)))
                        .append(currentSize).toString();
                break;
            }
            case 8: {
                // Removes the half-open range [fromIndex, toIndex) by sliding the tail left; with
                // size 6, from 1 to 4 copies values[4..5] into slots 1..2 and size drops by 3 to
                // 3. An empty range leaves the elements in place but still bumps modCount, and an
                // inverted range throws with a decoded message.
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                ensureMutable();
                if (toIndex >= fromIndex) {
                    long[] values = this.values;
                    System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
                    this.size -= toIndex - fromIndex;
                    this.modCount++;
                    break;
                }
                short seed = (short) (PcgRandom.getSeed() ^ 0x78a1);
                short offset = (short) (PcgRandom.getSeed() ^ 0x7bd2);
                // decode the obfuscated message
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    codes[count] = strategy.fromValue(strategy.toValue(codePoint) - (seed + count) + offset);
                    count++;
                }
                String message = new String(codes, 0, count);
                throw new IndexOutOfBoundsException(message);
            }
            case 453: {
                // Inserts at index and allows index == size as an append; when the array is full
                // it grows to size * 3 / 2 + 1 (10 becomes 16, 0 becomes 1) and copies the parts
                // before and after the gap straight into the new array.
                int index = (Integer) args[0];
                long value = (Long) args[1];
                ensureMutable();
                if (index >= 0) {
                    int currentSize = this.size;
                    if (index <= currentSize) {
                        long[] values = this.values;
                        if (currentSize < values.length) {
                            System.arraycopy(values, index, values, index + 1, currentSize - index);
                        } else {
                            long[] grown = new long[currentSize * 3 / 2 + 1];
                            System.arraycopy(values, 0, grown, 0, index);
                            System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                            this.values = grown;
                        }
                        this.values[index] = value;
                        this.size++;
                        this.modCount++;
                        break;
                    }
                }
                // Reached for a negative index or one above size.
                String message = outOfBoundsMessage(index);
                throw new IndexOutOfBoundsException(message);
            }
            case 455:
                // Appends through appendLong and reports true, as List.add requires.
                appendLong((Long) args[0]);
                result = true;
                break;
            case 457: {
                // Other collection types go through the superclass; another LongArrayList is
                // copied in with a single arraycopy.
                Collection collection = (Collection) args[0];
                ensureMutable();
                InternalUtil.checkNotNull(collection);
                boolean addAll;
                if (!(collection instanceof LongArrayList)) {
                    addAll = super.addAll(collection);
                } else {
                    LongArrayList other = (LongArrayList) collection;
                    int otherSize = other.size;
                    addAll = false;
                    // Adding an empty LongArrayList changes nothing and returns false.
                    if (otherSize != 0) {
                        int currentSize = this.size;
                        // Guards against int overflow of the combined size: a size of
                        // Integer.MAX_VALUE - 1 plus two more elements throws instead of wrapping
                        // negative.
                        if (Integer.MAX_VALUE - currentSize < otherSize) {
                            throw new OutOfMemoryError();
                        }
                        int newSize = currentSize + otherSize;
                        long[] values = this.values;
                        // Grows to exactly the needed length here rather than by the 3/2 factor.
                        if (newSize > values.length) {
                            this.values = Arrays.copyOf(values, newSize);
                        }
                        System.arraycopy(other.values, 0, this.values, this.size, other.size);
                        this.size = newSize;
                        int modCount = this.modCount;
                        addAll = true;
                        this.modCount = modCount + 1;
                    }
                }
                result = addAll;
                break;
            }
            case 511: {
                // Bounds-checked read of the raw long.
                int index = (Integer) args[0];
                checkIndex(index);
                result = this.values[index];
                break;
            }
            case 611:
                // Forwards the single boxed index to subList.
                result = subList((Integer) args[0]);
                break;
            case 701:
                // Membership means indexOf did not return -1, so only Long arguments can match.
                result = indexOf(args[0]) != -1;
                break;
            case 833: {
                // Appends, growing by the same size * 3 / 2 + 1 rule when the array is full.
                long value = (Long) args[0];
                ensureMutable();
                int currentSize = this.size;
                long[] values = this.values;
                if (currentSize == values.length) {
                    long[] grown = new long[currentSize * 3 / 2 + 1];
                    System.arraycopy(values, 0, grown, 0, currentSize);
                    this.values = grown;
                }
                this.values[this.size++] = value;
                break;
            }
            case 861: {
                // Identity is equal at once; two LongArrayLists compare by size and then element
                // by element; any other object uses the superclass equality.
                Object other = args[0];
                boolean equal = true;
                if (this != other) {
                    if (!(other instanceof LongArrayList)) {
                        equal = super.equals(other);
                    } else {
                        LongArrayList list = (LongArrayList) other;
                        if (this.size == list.size) {
                            long[] otherValues = list.values;
                            for (int i = 0; i < this.size; i++) {
                                if (this.values[i] != otherValues[i]) {
                                    equal = false;
                                    break;
                                }
                            }
                        } else {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 949:
                // Boxed read for List.get, built on getLong so it shares the same bounds check.
                result = getLong((Integer) args[0]);
                break;
            case 1235: {
                // Copies into a new list with the given capacity, which must be at least size;
                // Arrays.copyOf zero-fills the extra slots, so size 3 with capacity 8 gives a list
                // of size 3 over an 8-slot array.
                int capacity = (Integer) args[0];
                if (capacity < this.size) {
                    throw new IllegalArgumentException();
                }
                long[] copy = Arrays.copyOf(this.values, capacity);
                int currentSize = this.size;
                result = new LongArrayList(copy, currentSize);
                break;
            }
            case 1264: {
                // Same 31-based fold as List.hashCode, using InternalUtil.hashLong for each
                // element; an empty list hashes to 1.
                int hash = 1;
                for (int i = 0; i < this.size; i++) {
                    hash = hash * 31 + InternalUtil.hashLong(this.values[i]);
                }
                result = hash;
                break;
            }
            case 1293: {
                // Linear scan for the first equal value; non-Long arguments, Integer included,
                // return -1 without scanning.
                Object element = args[0];
                boolean isLong = element instanceof Long;
                int found = -1;
                if (isLong) {
                    long value = (Long) element;
                    int count = size();
                    for (int i = 0; i < count; i++) {
                        if (this.values[i] == value) {
                            found = i;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }
            case 1919: {
                // Removes at index and shifts later elements left; removing the last element skips
                // the copy.
                int index = (Integer) args[0];
                ensureMutable();
                checkIndex(index);
                long[] values = this.values;
                long removed = values[index];
                int currentSize = this.size;
                if (index < currentSize - 1) {
                    System.arraycopy(values, index + 1, values, index, currentSize - index - 1);
                }
                this.size--;
                this.modCount++;
                result = removed;
                break;
            }
            case 1922: {
                // Removes only the first match; element.equals is tested against each boxed value,
                // so an Integer 5 never matches a stored 5L.
                Object element = args[0];
                ensureMutable();
                boolean removed = false;
                int i = 0;
                while (i < this.size) {
                    if (!element.equals(this.values[i])) {
                        i++;
                        continue;
                    }
                    long[] values = this.values;
                    int remaining = this.size - i;
                    removed = true;
                    // remaining - 1 is the number of elements after position i.
                    System.arraycopy(values, i + 1, values, i, remaining - 1);
                    this.size--;
                    this.modCount++;
                    break;
                }
                result = removed;
                break;
            }
            case 1992: {
                // Overwrites in place after the bounds check and returns the old value; size and
                // modCount stay unchanged.
                int index = (Integer) args[0];
                long value = (Long) args[1];
                ensureMutable();
                checkIndex(index);
                long[] values = this.values;
                long previous = values[index];
                values[index] = value;
                result = previous;
                break;
            }
            case 2112:
                result = this.size;
                break;
            default:
                // Passes the already reduced opcode to the superclass, not the original one.
                return super.dispatch(op, args);
        }
        return result;
    }

    /**
     * Static counterpart of handle; its only case returns EMPTY, and any other remainder gives
     * null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 7:
                return EMPTY;
            default:
                return null;
        }
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public LongArrayList() {
        this(new long[10], 0);
    }

    /**
     * Adopts the given array as storage; size must not exceed its length, or reads below size
     * would run past the array.
     */
    public LongArrayList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public static LongArrayList getEmpty() {
        return (LongArrayList) dispatchStatic(230405, new Object[0]);
    }

    @Override
    public final void add(int index, Object element) {
        handle(70983, index, element);
    }

    @Override
    public final boolean add(Object value) {
        return ((Boolean) handle(52177, value)).booleanValue();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return ((Boolean) handle(33371, collection)).booleanValue();
    }

    @Override
    public final long getLong(int index) {
        return ((Long) handle(125114, index)).longValue();
    }

    @Override
    public final MutableList getCell(int index) {
        return (MutableList) handle(106406, index);
    }

    @Override
    public final boolean contains(Object o) {
        return ((Boolean) handle(73582, o)).booleanValue();
    }

    @Override
    public final void appendLong(long value) {
        handle(38449, value);
    }

    @Override
    public final boolean equals(Object o) {
        return ((Boolean) handle(156027, o)).booleanValue();
    }

    @Override
    public final Object get(int index) {
        return handle(132605, index);
    }

    @Override
    public final IntList subList(int fromIndex) {
        return (IntList) handle(99977, fromIndex);
    }

    @Override
    public final int hashCode() {
        return ((Integer) handle(104708, new Object[0])).intValue();
    }

    @Override
    public final int indexOf(Object value) {
        return ((Integer) handle(8346, value)).intValue();
    }

    public final void checkIndex(int index) {
        handle(143412, index);
    }

    public final String outOfBoundsMessage(int index) {
        return (String) handle(131658, index);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final Object remove(int index) {
        return handle(204105, index);
    }

    @Override
    public final boolean remove(Object o) {
        return ((Boolean) handle(150035, o)).booleanValue();
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        handle(37624, fromIndex, toIndex);
    }

    @Override
    public final Object set(int index, Object element) {
        return handle(133648, index, element);
    }

    @Override
    public final int size() {
        return ((Integer) handle(60887, new Object[0])).intValue();
    }
}
