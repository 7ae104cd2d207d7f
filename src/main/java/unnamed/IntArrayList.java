/*
 * A growable list of primitive ints, kept in values[0, size) and boxed to Integer at the List
 * interface. Each public method forwards an opcode to dispatchInternal. Its cases check bounds,
 * grow the array by about 1.5x, shift elements and increment modCount, and several of them first
 * call dispatch with other opcodes for checks or messages. Remainders with no case go on to the
 * superclass dispatcher. EMPTY is a shared zero-capacity instance on which trim() is called during
 * class initialisation.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LabelDecoder;
import app.loader.RandomSource;
import app.loader.WordDecoder;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An array-backed implementation of {@link IntegerValueSource}
 */
public final class IntArrayList extends ListBase implements RandomAccess, IntegerValueSource,
        ResizableIndexed {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    static {
        EMPTY.trim();
    }

    /**
     * The backing array. Its length is the capacity, only the first size entries count, and growth
     * replaces it with a new array, so outside references to it can go stale.
     */
    public int[] values;

    /**
     * The number of live entries. The constructor takes it as given, so callers must pass a size
     * no larger than values.length.
     */
    public int size;

    public IntArrayList() {
        // Starts with capacity 10 and no elements.
        this(new int[10], 0);
    }

    public IntArrayList(int[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object value) {
      dispatchInternal(248262, index, value);
    }

    @Override
    public final boolean add(Object value) {
      return (Boolean) dispatchInternal(189522, value);
    }

    @Override
    public final boolean addAll(Collection input) {
        return (Boolean) dispatchInternal(146106, input);
    }

    @Override
    public final boolean contains(Object o) {
        return (Boolean) dispatchInternal(197474, o);
    }

    @Override
    public final boolean equals(Object o) {
      return (Boolean) dispatchInternal(46964, o);
    }

    @Override
    public final Object get(int index) {
      return (Object) dispatchInternal(151776, index);
    }

    @Override
    public final int hashCode() {
      return (Integer) dispatchInternal(121454);
    }

    @Override
    public final int indexOf(Object o) {
        return (Integer) dispatchInternal(185335, o);
    }

    @Override
    public final ResizableList slice(int to) {
      return (ResizableList) dispatchInternal(29652, to);
    }

    @Override
    public final Object remove(int index) {
        return (Object) dispatchInternal(221740, index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
      dispatchInternal(81738, fromIndex, toIndex);
    }

    @Override
    public final Object set(int index, Object element) {
      return (Object) dispatchInternal(119655, index, element);
    }

    @Override
    public final int size() {
      return (Integer)dispatchInternal(252593);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        Object result = null;
        // caseId is kept so the default branch can forward this same remainder to the superclass.
        int caseId = opcode % (0xdfb3eda4 ^ FastRandomSource.key());
        switch (caseId) {
            // get: a check dispatch with the index runs before the array read.
            case 1:
                final int index = (Integer)args[0];
                dispatch(81731, index);
                result = values[index];
                break;
            // Append. A full array grows to s*3/2+1: 10 becomes 16, and a zero-capacity array
            // becomes 1, so growth never stalls at zero.
            case 2:
                final int value = (Integer)args[0];
                dispatch(191555);
                int s = size;
                int[] elementData = values;
                if (s == elementData.length) {
                    int[] newArray = new int[s*3/2+1];
                    System.arraycopy(elementData, 0, newArray, 0, s);
                    values = newArray;
                }
                values[size++] = value;
                break;
            // Range check for existing elements, 0 <= index < size; the exception message comes
            // from dispatch(148136).
            case 3:
                final int index1 = (Integer)args[0];
                if (index1 < 0 || index1 >= size)
                    throw new IndexOutOfBoundsException((String)dispatch(148136, index1));
                break;
            // Builds an index message from two decoded pieces around the offending index and the
            // current size.
            case 4:
                final int index2 = (Integer)args[0];
                final int value1 = size;
                result = LabelDecoder.decode("", (short) (RandomSource.key() ^ 0xffffac94)) + index2
                        + WordDecoder.decode("", (short) (RandomSource.key() ^ 0xffffa559)) + value1;
                break;
            // removeRange shifts the tail [toIndex, size) down to fromIndex. For example, size 8
            // with from 2 and to 5 moves 3 values and leaves size 5. Equal indices change no size
            // but still increment modCount, and a reversed range throws.
            case 10:
                final int fromIndex = (Integer)args[0];
                final int toIndex = (Integer)args[1];
                dispatch(137921);
                if (toIndex >= fromIndex) {
                    final int numMoved = size - toIndex;
                    System.arraycopy(values, toIndex, values, fromIndex, numMoved);
                    size -= toIndex - fromIndex;
                    modCount++;
                } else {
                    short key = (short) (FastRandomSource.key() ^ 0xffffdc01);
                    short shift = (short) (FastRandomSource.key() ^ 0xffffc7ab);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        Codec codec = Codec.of(code);
                        chars[length] = codec.encode(codec.decode(code) - (key + length) - shift);
                        length++;
                    }
                    throw new IndexOutOfBoundsException(new String(chars, 0, length));
                }
                break;
            // Insert allows index == size, which appends. When the array is full, it is copied in
            // two pieces around a one-slot gap. For example, with size 4 and capacity 4, inserting
            // at 1 gives capacity 7, copies [0] as it is and moves [1..3] to [2..4].
            case 524:
                final int index3 = (Integer)args[0];
                final int value2 = (Integer)args[1];
                dispatch(209433);
                if (index3 > size || index3 < 0)
                    throw new IndexOutOfBoundsException((String) dispatch(89394, index3));
                int[] elementData1 = values;
                if (size == elementData1.length) {
                    int[] newArray = new int[size*3/2+1];
                    System.arraycopy(elementData1, 0, newArray, 0, index3);
                    System.arraycopy(values, index3, newArray, index3 + 1, this.size - index3);
                    elementData1 = newArray;
                    values = newArray;
                } else {
                    System.arraycopy(elementData1, index3, elementData1, index3 + 1, size - index3);
                }
                elementData1[index3] = value2;
                size++;
                modCount++;
                break;
            // Unboxing through intValue means a null element throws NullPointerException;
            // otherwise the result is always true.
            case 526:
                dispatch(86838, ((Integer) args[0]).intValue());
                result = true;
                break;
            // A source that is not an IntArrayList goes through the superclass. For an
            // IntArrayList source, the array grows to exactly newSize rather than by 1.5x, and the
            // overflow test comes before the addition so the sum cannot wrap. An empty source
            // returns false and leaves modCount unchanged.
            case 528:
                Collection input = (Collection)args[0];
                dispatch(211987);
                Checks.checkNotNull(input);
                if (!(input instanceof IntArrayList)) {
                    result = super.addAll(input);
                } else {
                    IntArrayList source = (IntArrayList) input;
                    result = false;
                    if (source.size != 0) {
                        // overflow-conscious code
                        if (Integer.MAX_VALUE - size < source.size) {
                            // Needed space exceeds maximum array size
                            throw new OutOfMemoryError();
                        }
                        int newSize = size + source.size;
                        if (newSize > values.length) {
                            values = Arrays.copyOf(values, newSize);
                        }
                        System.arraycopy(source.values, 0, values, size, source.size);
                        size = newSize;
                        modCount++;
                        result = true;
                    }
                }
                break;
            // contains depends on indexOf, which returns -1 when the value is absent.
            case 816:
                result = indexOf(args[0]) != -1;
                break;
            // Only the first size entries are compared, so two lists with different capacities but
            // the same contents are equal.
            case 992:
                final Object obj = (Object) args[0];
                if (this == obj) {
                    result = true;
                } else if (!(obj instanceof IntArrayList)) {
                    // fall back to the superclass equals() if the other collection is not an IntArrayList
                    result = super.equals(obj);
                } else {
                    IntArrayList other = (IntArrayList)obj;
                    if (size != other.size) {
                        result = false;
                    } else {
                        result = true;
                        int[] theirValues = other.values;
                        for (int i = 0; i < size; i++) {
                            if (values[i] != theirValues[i]) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                break;
            // Same check-then-read sequence as case 1, through a different check opcode.
            case 1090:
                final int index4 = (Integer)args[0];
                dispatch(84285, index4);
                result = values[index4];
                break;
            // Uses the List.hashCode formula, since an Integer hashes to its own value, so it
            // matches lists of Integer that the superclass equals may accept. For example, [1, 2]
            // gives 31*(31*1+1)+2 = 994.
            case 1416:
                int hashCode = 1;
                for (int i = 0; i < size; i++) {
                    hashCode = (31 * hashCode) + values[i];
                }
                result = hashCode;
                break;
            // Returns the first matching position; a non-Integer argument, null included, gives
            // -1.
            case 1447:
                final Object element = (Object)args[0];
                int found = -1;
                if (element instanceof Integer) {
                    int elem = (Integer) element;
                    for (int i = 0; i < size; i++) {
                        if (values[i] == elem) {
                            found = i;
                            break;
                        }
                    }
                }
                result = found;
                break;
            case 1558:
                final int to = (Integer)args[0];
                result = (IntegerValueSource) dispatch(11830, to);
                break;
            // Copies into a new array of capacity to2, so the result shares no storage with this
            // list; a capacity below size is rejected.
            case 1614:
                final int to2 = (Integer)args[0];
                if (to2 < size) {
                    throw new IllegalArgumentException();
                }
                int[] xs = Arrays.copyOf(values, to2);
                result = new IntArrayList(xs, size);
                break;
            // Shifts the tail left by one slot; removing the last element skips the copy. The slot
            // just past the new size keeps its old int.
            case 2096:
                final int index5 = (Integer)args[0];
                dispatch(68963);
                dispatch(196661, index5);
                int value3 = values[index5];
                int numMoved1 = this.size - index5 - 1;
                if (numMoved1 > 0) {
                    System.arraycopy(values, index5+1, values, index5, numMoved1);
                }
                size--;
                modCount++;
                result = value3;
                break;
            // Replaces the value and returns the previous one; size and modCount stay the same.
            case 2171:
                final int index6 = (Integer)args[0];
                final int element1 = (Integer)args[1];
                dispatch(227311);
                dispatch(12773, index6);
                int oldValue = values[index6];
                values[index6] = element1;
                result = oldValue;
                break;
            case 2301:
                result = size;
                break;
            default:
                // Forwards the remainder rather than the raw opcode.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    /**
     * Case 9 returns the shared EMPTY instance; every other remainder returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 9:
                result = EMPTY;
                break;
        }
        return result;
    }
}
