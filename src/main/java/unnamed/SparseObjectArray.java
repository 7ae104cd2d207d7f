package unnamed;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public class SparseObjectArray<E> implements Cloneable {
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    public int[] keys;
    public Object[] values;
    public int count;

    public SparseObjectArray() {
        this(10);
    }

    private Object dispatch(int code, Object... cmd) {
        int op = code % (0x5eca1f1a ^ Entropy.lazyHash());
        if (op == 10) { //remove(int)
            int key = (int) cmd[0];
            int i = ContainerHelpers.binarySearch(keys, count, key);
            if (i >= 0 && values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
        else if (op == 4) { //compact()
            int n = count;
            int o = 0;
            int[] keys = this.keys;
            Object[] values = this.values;

            for (int i = 0; i < n; i++) {
                Object val = values[i];

                if (val != DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }
                    ++o;
                }
            }
            garbage = false;
            count = o;
        }
        else if (op == 3) { //copy()
            SparseObjectArray clone = null;
            try {
                clone = (SparseObjectArray) super.clone();
                clone.keys = keys.clone();
                clone.values = values.clone();
            } catch (CloneNotSupportedException cnse) {
                throw new AssertionError(cnse); //Should never happen
            }
            return clone;
        }
        else if (op == 5) { //get(int)
            int i = (int) cmd[0];
            return getOrDefault(i, null);
        }
        else if (op == 6) { //getOrDefault(int, E)
            int key = (int) cmd[0];
            E valueIfKeyNotFound = (E) cmd[1];

            int i = ContainerHelpers.binarySearch(this.keys, this.count, key);

            if (i < 0 || values[i] == DELETED) {
                return valueIfKeyNotFound;
            } else {
                return (E) values[i];
            }
        }
        else if (op == 7) { //indexOfKey(int)
            if (garbage) {
                compact();
            }

            int key = (int) cmd[0];
            return ContainerHelpers.binarySearch(keys, count, key);
        }
        else if (op == 8) { //keyAt(int)
            if (garbage) {
                compact();
            }

            int i = (int) cmd[0];
            return keys[i];
        }
        else if (op == 1) { //append(int, E)
            int key = (int) cmd[0];
            E value = (E) cmd[1];

            if (count != 0 && key <= keys[count - 1]) {
                put(key, value);
                return null;
            }

            if (garbage && count >= keys.length) {
                compact();
            }

            int pos = count;
            if (pos >= keys.length) {
                int n = ContainerHelpers.idealIntArraySize(pos + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[pos] = key;
            values[pos] = value;
            count = pos + 1;
        }
        else if (op == 12) { //valueAt(int)
            if (garbage) {
                compact();
            }

            int i = (int) cmd[0];
            return (E) values[i];
        }

        else if (op == 9) { //put(int, E)
            int key = (int) cmd[0];
            E value = (E) cmd[1];

            int i = ContainerHelpers.binarySearch(keys, count, key);

            if (i >= 0) {
                values[i] = value;
            } else {
                i = ~i;

                if (i < count && values[i] == DELETED) {
                    keys[i] = key;
                    values[i] = value;
                    return null;
                }

                if (garbage && count >= keys.length) {
                    compact();

                    // Search again because indices may have changed.
                    i = ~ContainerHelpers.binarySearch(keys, count, key);
                }

                if (count >= keys.length) {
                    int n = ContainerHelpers.idealIntArraySize(count + 1);

                    int[] nkeys = new int[n];
                    Object[] nvalues = new Object[n];

                    System.arraycopy(keys, 0, nkeys, 0,keys.length);
                    System.arraycopy(values, 0, nvalues, 0, values.length);

                    keys = nkeys;
                    values = nvalues;
                }

                if (count - i != 0) {
                    System.arraycopy(keys, i, keys, i + 1, count - i);
                    System.arraycopy(values, i, values, i + 1, count - i);
                }
                keys[i] = key;
                values[i] = value;
                count++;
            }
        }
        else if (op == 11) { //size()
            if (garbage) {
                compact();
            }
            return count;
        }
        else if (op == 2) { //clear()
            int n = count;
            Object[] values = this.values;

            for (int i = 0; i < n; i++) {
                values[i] = null;
            }
            count = 0;
            garbage = false;
        }
        else if (op == 2217) { //toString()
            if (size() <= 0){
                return Utils.decodeString("",(short)(TwisterRandom.getSeed()^0x1346));
            }

            StringBuilder buff = new StringBuilder(28 * count);
            buff.append('{');
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    // separator text, decoded character by character
                    short seed = (short)(SeedStore.nextInt()^0x1cf8);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(current);
                        codePoints[length] = strategy.write(seed + seed + seed + length + strategy.read(current));
                        length++;
                    }
                    buff.append(new String(codePoints, 0, length));
                }
                int key = keyAt(i);
                buff.append(key);
                buff.append('=');
                E value = valueAt(i);
                if (value != this) {
                    buff.append(value);
                }
                else {
                    buff.append(SignatureUtil.decodeKeyed("", (short)(Entropy.lazyHash()^0x7a21),(short)(Entropy.lazyHash()^0x1e22)));
                }
            }
            buff.append('}');
            return buff.toString();
        }
        else if (op == 675) { //clone()
            return copy();
        }
        return null;
    }

    public SparseObjectArray(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ContainerHelpers.EMPTY_INTS;
            values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            initialCapacity = ContainerHelpers.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Creates and returns a copy of this {@code SparseObjectArray}. The copy will
     * contain a reference to the same objects in this {@code SparseObjectArray}.
     *
     * @return a copy of this {@code SparseObjectArray}.
     */
    @SuppressWarnings("unchecked")
    public SparseObjectArray<E> copy() {
        return (SparseObjectArray<E>) dispatch(56427);
    }

    /**
     * This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, a fixed text is written in its place.
     */
    @Override public String toString() {
        return (String) dispatch(68045);
    }



    /**
     * Creates and returns a copy of this {@code SparseObjectArray}. The copy will
     * contain a shallow copy of the elements of this {@code SparseObjectArray}.
     * @return  a copy of this {@code SparseObjectArray}.
     */
    @SuppressWarnings("unchecked")
    @Override public Object clone() {
        return (Object)dispatch(221669);
    }

    /**
     * Removes all key-value mappings from this SparseObjectArray.
     */
    public void clear() {
        dispatch(126956);
    }


    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void remove(int key) {
        dispatch(30573,key);
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(int key, E value) {
        dispatch(7062,key,value);
    }

    /**
     * Squeezes out deleted entries, keeping the remaining keys in order.
     */
    public final void compact() {
       dispatch(23514);
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public E get(int key) {
        return (E) dispatch(143416,key);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E getOrDefault(int key, E valueIfKeyNotFound) {
        return (E) dispatch(211596,key,valueIfKeyNotFound);
    }

    /**
     * Returns the index for which {@link #keyAt} would return the specified key,
     * or a negative number if the specified key is not mapped.
     */
    public int indexOfKey(int key) {
        return (int) dispatch(223352,key);
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * SparseObjectArray stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public int keyAt(int index) {
        return (int) dispatch(82293,index);
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * SparseObjectArray stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        return (E) dispatch(185741,index);
    }

    /**
     * Returns the number of key-value mappings that this SparseObjectArray
     * currently stores.
     */
    public int size() {
        return (int)dispatch(49382);
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public void append(int key, E value) {
        dispatch(136359,key,value);
    }


    public Object invoke(int code, Object... cmd) {
        return dispatch(code,cmd);
    }
}
