package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SlotStore;
import app.loader.ZipUtil;

/**
 * IntObjectSparseArrays map integers to Objects. Unlike
 * a normal array of Objects, its indices can contain gaps.
 *
 * <p>Note that this container keeps its mappings in an array data
 * structure, using a binary search to find keys.
 *
 * <p>Slots marked with {@link #TOMBSTONE} are not reclaimed immediately;
 * they are compacted away in one batch when needed.
 */
public class IntObjectSparseArray<E> implements Cloneable {

    // Set to true when marked slots are waiting to be compacted
    public boolean garbage = false;

    // Contains the relevant keys/values of the map.
    public int[] keys;
    public Object[] values;
    public int size;

    // Marks a slot whose mapping has been removed
    public static final Object TOMBSTONE = new Object();

    /**
     * Creates a new IntObjectSparseArray containing no mappings.
     */
    public IntObjectSparseArray() {
        this(10);
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int code, Object... arr) {
        Object dispatchResult = null;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                int key = (int) arr[0];
                Object value = (Object) arr[1];
                final int count = size;
                if (count != 0 && key <= keys[count - 1]) {
                    // Key does not go past the end: use a regular put.
                    put(key, (E) value);
                    break;
                }
                if (garbage && size >= keys.length) {
                    invoke(4);
                }

                int pos = size;
                if (pos >= keys.length) {
                    int n3 = (int) PrimitiveArrays.compute(127706, pos + 1);

                    int[] nkeys = new int[n3];
                    Object[] nvalues = new Object[n3];

                    System.arraycopy(keys, 0, nkeys, 0, keys.length);
                    System.arraycopy(values, 0, nvalues, 0, values.length);

                    keys = nkeys;
                    values = nvalues;
                }

                keys[pos] = key;
                values[pos] = value;
                size = pos + 1;
                break;
            case 2:
                final int oldSize = size;
                final Object[] vals = values;

                for (int n = 0; n < oldSize; ++n) {
                    vals[n] = null;
                }

                size = 0;
                garbage = false;
                break;
            case 3:
                try {
                    final IntObjectSparseArray<E> clone =
                            (IntObjectSparseArray<E>) super.clone();
                    dispatchResult = clone;
                    clone.keys = keys.clone();
                    clone.values = values.clone();
                } catch (CloneNotSupportedException cnse) {
                    throw new AssertionError(cnse);
                }
                break;
            case 4:
                final int total = size;
                int dst = 0;
                final int[] gkeys = keys;
                final Object[] gvalues = values;

                for (int src = 0; src < total; ++src) {
                    final Object val = gvalues[src];
                    if (val != TOMBSTONE) {

                        if (src != dst) {
                            gkeys[dst] = gkeys[src];
                            gvalues[dst] = val;
                            gvalues[src] = null;
                        }

                        dst += 1;
                    }
                }
                garbage = false;
                size = dst;
                break;
            case 5:
                key = (int) arr[0];
                dispatchResult = get(key, null);
                break;
            case 6:
                key = (int) arr[0];
                E valueIfKeyNotFound = (E) arr[1];
                int index = (int) PrimitiveArrays.compute(66406, keys, size, key);

                if (index < 0 || values[index] == TOMBSTONE) {
                    dispatchResult = valueIfKeyNotFound;
                } else {
                    dispatchResult = (E) values[index];
                }
                break;
            case 7:
                // Compares by identity, returns the first match
                value = (Object) arr[0];
                if (garbage) {
                    invoke(160906);
                }

                int found = -1;
                for (int i = 0; i < size; ++i) {
                    if (values[i] == value) {
                        found = i;
                        break;
                    }
                }
                dispatchResult = found;
                break;
            case 8:
                int position = (int) arr[0];
                if (garbage) {
                    invoke(191554);
                }

                dispatchResult = keys[position];
                break;
            case 9:
                key = (int) arr[0];
                value = (Object) arr[1];

                index = (int) PrimitiveArrays.compute(66406, keys, size, key);

                if (index >= 0) {
                    // We've got to replace something
                    values[index] = value;
                } else {
                    // A negative result is the complement of the insertion point.
                    int j = ~index;
                    // Reuse a removed slot at the insertion point.
                    if (j < size && values[j] == TOMBSTONE) {
                        keys[j] = key;
                        values[j] = value;
                    } else {
                        if (garbage && size >= keys.length) {
                            invoke(229864);
                            // Indices moved during compaction; search again
                            j = ~((int) PrimitiveArrays.compute(66406, keys, size, key));
                        }

                        // Check if we need to grow
                        if (size >= keys.length) {
                            int n3 = (int) PrimitiveArrays.compute(127706, size + 1);

                            int[] nkeys = new int[n3];
                            Object[] nvalues = new Object[n3];

                            System.arraycopy(keys, 0, nkeys, 0, keys.length);
                            System.arraycopy(values, 0, nvalues, 0, values.length);

                            keys = nkeys;
                            values = nvalues;
                        }

                        if (size - j != 0) {
                            System.arraycopy(keys, j, keys, j + 1, size - j);
                            System.arraycopy(values, j, values, j + 1, size - j);
                        }

                        keys[j] = key;
                        values[j] = value;
                        size++;
                    }
                }
                break;
            case 10:
                if (garbage) {
                    invoke(22990);
                }

                dispatchResult = size;
                break;
            case 11:
                position = (int) arr[0];
                if (garbage) {
                    invoke(25544);
                }

                dispatchResult = (E) values[position];
                break;
            case 790:
                dispatchResult = copy();
                break;
            case 2411:
                if (((Integer) invoke(181344)).intValue() <= 0) {
                    short s = (short) (RandomMixer.nextSeed() ^ 0xffffc00f);
                    short s1 = (short) (RandomMixer.nextSeed() ^ 0xffffaa50);
                    int[] is = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i1 = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        int decoded = codec.decode(c);
                        short[] table = KeyTable.KEYS;
                        is[i1] = codec.encode(decoded - (table[i1 % table.length] ^ i1 * s1 + s));
                        i1++;
                    }
                    dispatchResult = new String(is, 0, i1);
                } else {
                    final StringBuilder sb = new StringBuilder(size * 28);
                    sb.append('{');

                    for (int j = 0; j < size; ++j) {
                        if (j > 0) {
                            short s = (short) (SlotStore.initSeed() ^ 0xffffe6df);
                            short s1 = (short) (SlotStore.initSeed() ^ 0xffffcce7);
                            int[] is = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i2 = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.of(c);
                                int decoded = codec.decode(c);
                                short[] table = KeyTable.KEYS;
                                is[i2] = codec.encode((table[i2 % table.length] ^ s + s + i2 * s1) + decoded);
                                i2++;
                            }
                            sb.append(new String(is, 0, i2));
                        }

                        final int entryKey = ((Integer) invoke(38318, Integer.valueOf(j))).intValue();
                        sb.append(entryKey);
                        sb.append('=');
                        final E entryValue = valueAt(j);
                        if (entryValue != this) {
                            sb.append(entryValue);

                        } else {
                            sb.append(ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0x1cad)));
                        }
                    }

                    dispatchResult = sb.append('}').toString();
                }
                break;
        }
        return dispatchResult;
    }

    /**
     * Creates a new IntObjectSparseArray containing no mappings that
     * will not require any additional memory allocation to store the
     * specified number of mappings.  If you supply an initial capacity
     * of 0, the sparse array will be initialized with a light-weight
     * representation not requiring any additional array allocations.
     */
    public IntObjectSparseArray(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = PrimitiveArrays.EMPTY_INTS;
            values = PrimitiveArrays.EMPTY_OBJECTS;
        } else {
            final int ret = (int) PrimitiveArrays.compute(127706, initialCapacity);
            keys = new int[ret];
            values = new Object[ret];
        }
    }

    @Override
    public Object clone() {
        return dispatch(21222);
    }

    /**
     * @return a copy of all the mappings contained in this map.
     */
    @SuppressWarnings("unchecked")
    public IntObjectSparseArray<E> copy() {
        return (IntObjectSparseArray<E>) dispatch(7665);

    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public E get(int key) {
        return (E) dispatch(112381, key);

    }

    /**
     * Gets the Object mapped from the specified key, or the specified
     * Object if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public E get(int key, E valueIfKeyNotFound) {
        return (E) dispatch(56194, key, valueIfKeyNotFound);

    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public void append(int key, E value) {
        dispatch(84283, key, value);

    }

    /**
     * Returns the index for which {@link #valueAt} would return the
     * specified value, or -1 if no key maps to it.
     */
    public int indexOfValue(E value) {
        return (Integer) dispatch(229867, value);

    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(int key, E value) {
        dispatch(10225, key, value);

    }

    /**
     * Given an index in the range <code>0...size-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * IntObjectSparseArray stores.
     */
    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        return (E) dispatch(196669, index);

    }

    /**
     * Returns a string representation of this IntObjectSparseArray:
     * its key-value pairs enclosed in braces, each key followed by an
     * equals sign ("=") and the associated value.
     *
     * @return a string representation of this IntObjectSparseArray.
     */
    @Override
    public String toString() {
        return (String) dispatch(211839);
    }

    public Object invoke(int code, Object... params) {
        return dispatch(code, params);
    }
}
