/*
 * Maps long keys to objects using two parallel arrays sorted by key. Removal is lazy: the slot
 * gets the DELETED marker and garbage is set. Reads that depend on positions or on the entry count
 * compact the arrays first when garbage is set, so indexes stay dense. Lookups and insertion
 * points come from PrimitiveArrays.compute(74069, ...), and the code treats a negative result as
 * the bitwise complement of the insertion point. Every public method routes through dispatchCore,
 * which picks a case from the id's remainder against a value derived from PcgRandom.nextSeed();
 * unmatched ids return null.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.LoaderBridge;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.TextDecoder;
import loader.VitalAction;

public class LongObjectMap<E> implements Cloneable {
    /**
     * Marker stored in a value slot to mean removed. It is compared by identity against each slot.
     */
    public static final Object DELETED = new Object();
    /**
     * Count of used slots, including slots that still hold DELETED until compaction.
     */
    public int size;
    /**
     * Set once some slot holds DELETED and compaction has not yet run.
     */
    public boolean garbage = false;
    /**
     * Keys are ascending in slots 0 to size-1. Slots past size are not read as entries.
     */
    public long[] keys;
    public Object[] values;

    public LongObjectMap() {
        // Requests capacity 10, which the other constructor passes through
        // PrimitiveArrays.compute(178787, ...).
        this(10);
    }

    private Object dispatchCore(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
        case 1: {
            long key = ((Long) args[0]).longValue();
            Object value = args[1];
            int count = this.size;
            // Fast path: when the map is empty or the key is above the last key, the entry goes at
            // the end with no search. Otherwise it falls back to put to keep order. Example: with
            // keys [3,8], key 9 lands at index 2, while key 5 goes through put.
            if (count == 0 || key > this.keys[count - 1]) {
                // Compacting first when full can free slots and avoid growing.
                if (this.garbage && count >= this.keys.length) {
                    dispatch(140475, new Object[0]);
                }
                if (this.size >= this.keys.length) {
                    // Growth copies both arrays whole into new arrays sized by
                    // PrimitiveArrays.compute(178787, size + 1).
                    int newCapacity = ((Integer) PrimitiveArrays.compute(178787, Integer.valueOf(this.size + 1))).intValue();
                    long[] newKeys = new long[newCapacity];
                    Object[] newValues = new Object[newCapacity];
                    long[] oldKeys = this.keys;
                    System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                    Object[] oldValues = this.values;
                    System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                    this.keys = newKeys;
                    this.values = newValues;
                }
                int end = this.size;
                this.keys[end] = key;
                this.values[end] = (E) value;
                this.size = end + 1;
            } else {
                put(key, (E) value);
            }
            return null;
        }
        case 2: {
            int count = this.size;
            Object[] currentValues = this.values;
            for (int i = 0; i < count; i++) {
                // Values are nulled so the map drops its references to them. Keys are left in
                // place, since size bounds every read.
                currentValues[i] = null;
            }
            this.size = 0;
            this.garbage = false;
            return null;
        }
        case 3:
            try {
                LongObjectMap cloned = (LongObjectMap) super.clone();
                // The arrays are cloned so the copy can change independently, but the stored value
                // objects are shared with the original.
                cloned.keys = (long[]) this.keys.clone();
                cloned.values = (Object[]) this.values.clone();
                return cloned;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        case 4:
            // True when the index returned by dispatch(219652) is zero or more.
            return Boolean.valueOf(((Integer) dispatch(219652, Long.valueOf(((Long) args[0]).longValue()))).intValue() >= 0);
        case 5: {
            int count = this.size;
            long[] currentKeys = this.keys;
            Object[] currentValues = this.values;
            int target = 0;
            // Compaction slides live entries left over DELETED ones, keeping key order. Example:
            // keys [1,3,5] with values [a,DELETED,c] become keys [1,5] with values [a,c] and size
            // 2, and the vacated value slot is nulled.
            for (int i = 0; i < count; i++) {
                Object value = currentValues[i];
                if (value != DELETED) {
                    if (i != target) {
                        currentKeys[target] = currentKeys[i];
                        currentValues[target] = value;
                        currentValues[i] = null;
                    }
                    target++;
                }
            }
            this.garbage = false;
            this.size = target;
            return null;
        }
        case 6:
            return (E) getOrDefault(((Long) args[0]).longValue(), null);
        case 7: {
            long key = ((Long) args[0]).longValue();
            Object defaultValue = args[1];
            int index = ((Integer) PrimitiveArrays.compute(74069, this.keys, Integer.valueOf(this.size), Long.valueOf(key))).intValue();
            // Returns defaultValue both for a missing key and for a key whose slot holds DELETED.
            return (index < 0 || this.values[index] == DELETED) ? (E) defaultValue : (E) this.values[index];
        }
        case 8: {
            long key = ((Long) args[0]).longValue();
            // Compacts first so the returned index matches the positions used by the index-based
            // reads.
            if (this.garbage) {
                dispatch(68963, new Object[0]);
            }
            return Integer.valueOf(((Integer) PrimitiveArrays.compute(74069, this.keys, Integer.valueOf(this.size), Long.valueOf(key))).intValue());
        }
        case 9:
            // The map counts as empty when the count from dispatch(234982) is exactly zero.
            return Boolean.valueOf(((Integer) dispatch(234982, new Object[0])).intValue() == 0);
        case 10: {
            int index = ((Integer) args[0]).intValue();
            if (this.garbage) {
                dispatch(250297, new Object[0]);
            }
            return Long.valueOf(this.keys[index]);
        }
        case 11: {
            long key = ((Long) args[0]).longValue();
            Object value = args[1];
            // An existing key is overwritten in place. A missing key whose insertion slot holds
            // DELETED reuses that slot, which keeps order because the slot's neighbours bracket
            // the new key.
            int found = ((Integer) PrimitiveArrays.compute(74069, this.keys, Integer.valueOf(this.size), Long.valueOf(key))).intValue();
            if (found >= 0) {
                this.values[found] = (E) value;
                return null;
            } else if (~found < this.size && this.values[~found] == DELETED) {
                this.keys[~found] = key;
                this.values[~found] = (E) value;
                return null;
            } else {
                int insertAt = ~found;
                // Compaction moves entries, so the insertion point is searched again afterwards.
                if (this.garbage && this.size >= this.keys.length) {
                    dispatch(186447, new Object[0]);
                    insertAt = ~((Integer) PrimitiveArrays.compute(74069, this.keys, Integer.valueOf(this.size), Long.valueOf(key))).intValue();
                }
                if (this.size >= this.keys.length) {
                    int newCapacity = ((Integer) PrimitiveArrays.compute(178787, Integer.valueOf(this.size + 1))).intValue();
                    long[] newKeys = new long[newCapacity];
                    Object[] newValues = new Object[newCapacity];
                    long[] oldKeys = this.keys;
                    System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                    Object[] oldValues = this.values;
                    System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                    this.keys = newKeys;
                    this.values = newValues;
                }
                int count = this.size;
                // Entries from insertAt to the end move one slot right to open a gap. Example:
                // with keys [2,6], key 4 gets insertion point 1, so 6 moves to index 2 and 4 lands
                // at 1.
                if (count - insertAt != 0) {
                    long[] currentKeys = this.keys;
                    System.arraycopy(currentKeys, insertAt, currentKeys, insertAt + 1, count - insertAt);
                    Object[] currentValues = this.values;
                    System.arraycopy(currentValues, insertAt, currentValues, insertAt + 1, count - insertAt);
                }
                this.keys[insertAt] = key;
                this.values[insertAt] = (E) value;
                this.size++;
                return null;
            }
        }
        case 12: {
            long key = ((Long) args[0]).longValue();
            int index = ((Integer) PrimitiveArrays.compute(74069, this.keys, Integer.valueOf(this.size), Long.valueOf(key))).intValue();
            // Only the slot is marked. The entry still counts in size until compaction.
            if (index >= 0 && this.values[index] != DELETED) {
                this.values[index] = DELETED;
                this.garbage = true;
            }
            return null;
        }
        case 13: {
            int index = ((Integer) args[0]).intValue();
            // The index is used as given, with no compaction beforehand.
            if (this.values[index] != DELETED) {
                this.values[index] = DELETED;
                this.garbage = true;
            }
            return null;
        }
        case 14:
            // Compaction runs first, so the count returned excludes removed entries.
            if (this.garbage) {
                dispatch(209433, new Object[0]);
            }
            return Integer.valueOf(this.size);
        case 15: {
            int index = ((Integer) args[0]).intValue();
            if (this.garbage) {
                dispatch(89395, new Object[0]);
            }
            return (E) (this.values[index]);
        }
        case 790:
            return copy();
        case 2411: {
            // With a count of zero or less, the string built by the loop below is returned instead
            // of a braced list.
            if (((Integer) dispatch(30662, new Object[0])).intValue() <= 0) {
                short key = (short) (LoaderBridge.nextSeed() ^ 0x1ff4);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.of(code);
                    int decoded = codec.decode(code);
                    short[] table = VitalAction.KEYS;
                    chars[length] = codec.encode((table[length % table.length] ^ key + key + length) + decoded);
                    length++;
                }
                return new String(chars, 0, length);
            }
            // Output has the form {key=value...}, with 28 chars reserved per entry. The separator
            // between entries is built at run time.
            StringBuilder sb = new StringBuilder(this.size * 28);
            sb.append('{');
            for (int i = 0; i < this.size; i++) {
                if (i > 0) {
                    sb.append(TextDecoder.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0xffffd2b3), (short) (RandomMixer.nextRandomInt() ^ 0xffffef78)));
                }
                sb.append(((Long) dispatch(127710, Integer.valueOf(i))).longValue());
                sb.append('=');
                Object value = valueAt(i);
                // A value that is this map itself is written as a built string, so toString does
                // not recurse into itself.
                if (value != this) {
                    sb.append(value);
                } else {
                    short first = (short) (RandomSource.nextSeed() ^ 0xffffd2e5);
                    short second = (short) (RandomSource.nextSeed() ^ 0xffffecb0);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        Codec codec = Codec.of(code);
                        chars[length] = codec.encode(first + length + codec.decode(code) + second);
                        length++;
                    }
                    sb.append(new String(chars, 0, length));
                }
            }
            sb.append('}');
            return sb.toString();
        }
        default:
            return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCore(id, args);
    }

    /**
     * Capacity 0 shares the empty arrays from PrimitiveArrays. Any other capacity goes through
     * PrimitiveArrays.compute(178787, ...).
     */
    public LongObjectMap(int capacity) {
        if (capacity == 0) {
            this.keys = PrimitiveArrays.EMPTY_LONGS;
            this.values = PrimitiveArrays.EMPTY_OBJECTS;
            return;
        }
        int newCapacity = ((Integer) PrimitiveArrays.compute(178787, Integer.valueOf(capacity))).intValue();
        this.keys = new long[newCapacity];
        this.values = new Object[newCapacity];
    }

    public E get(long key) {
        return (E) ((Object) dispatchCore(191556, Long.valueOf(key)));
    }

    public E getOrDefault(long key, E defaultValue) {
        return (E) ((Object) dispatchCore(137923, Long.valueOf(key), defaultValue));
    }

    public void append(long key, E value) {
        dispatchCore(102161, Long.valueOf(key), value);
    }

    public void put(long key, E value) {
        dispatchCore(66415, Long.valueOf(key), value);
    }

    public E valueAt(int index) {
        return (E) ((Object) dispatchCore(79189, Integer.valueOf(index)));
    }

    @Override // java.lang.Object
    public Object clone() {
        return dispatchCore(197448, new Object[0]);
    }

    public LongObjectMap<E> copy() {
        return (LongObjectMap) dispatchCore(204323, new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchCore(191407, new Object[0]);
    }
}
