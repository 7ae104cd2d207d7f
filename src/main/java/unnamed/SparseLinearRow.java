/*
 * Stores one solver row as a sparse map from variable id to float coefficient. Parallel arrays
 * hold slots, a doubly linked list keeps live slots in ascending id order from head, and a
 * fixed-size hash table with per-bucket chains finds a slot by id. Every operation goes through
 * handle, which picks a case from code modulo a divisor derived at run time. Composite operations
 * call dispatch again for their lookup, fill, link, grow and unlink steps. size counts live slots,
 * and variableIds of −1 marks a free slot.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import loader.StringCipher;
import loader.StringDecoder;

import java.util.Arrays;

// Sparse row storage: used slots form a doubly linked list in ascending variable id order,
// and a hash table maps a variable id to its slot.
public class SparseLinearRow implements SolverSystem.RowListener {
    public final VariablePool variablePool;
    /**
     * Coefficients whose magnitude is below this threshold are treated as zero. With 1e-3, a value
     * of 0.0005 is dropped but 0.002 is kept.
     */
    public static float epsilon = 1.0E-3f;
    public int size = 0;
    public final int nullIndex = -1;
    /**
     * Slot index of the list entry with the lowest variable id, or −1 when the row is empty.
     */
    public int head = -1;
    /**
     * Length of the five per-slot arrays. It grows by doubling, while hashSize stays fixed.
     */
    public int capacity = 16;
    public final SolverSystem owner;
    public int hashSize = 16;
    /**
     * Each bucket holds the first slot of its chain, or −1. Chains continue through bucketNext.
     */
    public int[] buckets = new int[hashSize];
    public int[] bucketNext = new int[capacity];

    public int[] variableIds = new int[capacity];
    public int[] next = new int[capacity];
    public float[] values = new float[capacity];
    public int[] previous = new int[capacity];

    /**
     * Each case either returns a result or breaks to the shared null return. Cases that call
     * dispatch rely on the same divisor to reach their helper cases.
     */
    private Object handle(int code, Object... args) {

        switch (code % (0xdfb3eda4 ^ FastRandomSource.current())) {
            case 1: {
                // appends a slot to the end of its hash bucket chain
                SolverVariable v = (SolverVariable) args[0];
                int n = (int) args[1];
                // The bucket is the id modulo hashSize. With 16 buckets, ids 3, 19 and 35 share
                // bucket 3 and are chained in insertion order.
                int hash = v.d % hashSize;
                int current = buckets[hash];
                if (current != -1) {
                    while (bucketNext[current] != -1) {
                        current = bucketNext[current];
                    }
                    // The slot is appended at the chain tail, so earlier slots keep their
                    // position.
                    bucketNext[current] = n;
                } else {
                    buckets[hash] = n;
                }
                bucketNext[n] = -1;
                break;
            }

            case 2: {
                // fills a slot with a variable and its value
                int n = (int) args[0];
                SolverVariable v = (SolverVariable) args[1];
                float value = (float) args[2];
                // The previous and next links are reset here. The caller must link the slot into
                // the list and the hash chain afterwards.
                variableIds[n] = v.d;
                values[n] = value;
                previous[n] = -1;
                next[n] = -1;
                v.a(owner);
                // size and the variable's n counter both grow here, and removal decrements both.
                v.n++;
                size++;
                break;
            }

            case 3: {
                // first free slot, or -1
                for (int i = 0; i < capacity; i++) {
                    // This is a linear scan, so finding a free slot costs up to capacity steps.
                    if (variableIds[i] == -1) {
                        return i;
                    }
                }
                return -1;
            }

            case 4: {
                // Doubling, for example from 16 to 32, marks slots 16–31 free and unchained.
                // buckets is not resized because it is indexed by hashSize, not capacity.
                int newCapacity = capacity * 2;
                variableIds = Arrays.copyOf(variableIds, newCapacity);
                values = Arrays.copyOf(values, newCapacity);
                previous = Arrays.copyOf(previous, newCapacity);
                next = Arrays.copyOf(next, newCapacity);
                bucketNext = Arrays.copyOf(bucketNext, newCapacity);
                for (int i = capacity; i < newCapacity; i++) {
                    variableIds[i] = -1;
                    bucketNext[i] = -1;
                }
                capacity = newCapacity;
                break;
            }

            case 5: {
                // slot of a variable, or -1
                SolverVariable v2 = (SolverVariable) args[0];
                int foundSlot = -1;
                // An empty row returns −1 without reading the buckets.
                if (size != 0) {
                    int key = v2.d;
                    int hash = key % hashSize;
                    int n = buckets[hash];
                    if (n != -1) {
                        if (variableIds[n] != key) {
                            // Walks the chain until the next slot holds the key or the chain ends.
                            // The check after the loop tells which of the two stopped it.
                            while (bucketNext[n] != -1 && variableIds[bucketNext[n]] != key) {
                                n = bucketNext[n];
                            }
                            if (bucketNext[n] != -1 && variableIds[bucketNext[n]] == key) {
                                foundSlot = bucketNext[n];
                            }
                        } else {
                            foundSlot = n;
                        }
                    }
                }
                return foundSlot;
            }

            case 6: {
                // stores a variable in a free slot and links it after the given slot
                int h = (int) args[0];
                SolverVariable v7 = (SolverVariable) args[1];
                float value = (float) args[2];
                int q = (int) dispatch(234971);
                dispatch(206876, q, v7, value);
                // With a predecessor h, the new slot is spliced between h and h's old successor.
                // This keeps ascending id order when h is the last slot with a smaller id.
                if (h != -1) {
                    previous[q] = h;
                    next[q] = next[h];
                    next[h] = q;
                } else {
                    previous[q] = -1;
                    // With no predecessor, the slot becomes the new head in front of the old head,
                    // unless size shows the row is empty.
                    if (size > 0) {
                        next[q] = head;
                        head = q;
                    } else {
                        next[q] = -1;
                    }
                }
                // The successor's back link is updated so that backward walks through previous
                // stay consistent.
                if (next[q] != -1) {
                    previous[next[q]] = q;
                }
                dispatch(12771, v7, q);
                break;
            }

            case 7: {
                // unlinks a variable's slot from its hash bucket chain
                int key = ((SolverVariable) args[0]).d;
                int hash = key % hashSize;
                int n = buckets[hash];

                if (n == -1) {
                    break;
                }

                // When the key is the chain's first slot, the bucket now points at the second
                // slot.
                if (variableIds[n] == key) {
                    buckets[hash] = bucketNext[n];
                    bucketNext[n] = -1;
                    break;
                }

                int second = n;
                // Stops at the slot before the one holding the key. If the key is absent, nothing
                // is unlinked.
                while (bucketNext[second] != -1 && variableIds[bucketNext[second]] != key) {
                    second = bucketNext[second];
                }
                int removed = bucketNext[second];
                if (removed != -1 && variableIds[removed] == key) {
                    bucketNext[second] = bucketNext[removed];
                    bucketNext[removed] = -1;
                }
                break;
            }

            case 295: {
                int index = (int) args[0];
                int n = head;
                // Walks from head in list order, so index counts by ascending variable id, not by
                // slot. Positions at or beyond size, or below zero, give 0.
                for (int i = 0; i < size; i++) {
                    if (i == index) {
                        return values[n];
                    }
                    n = next[n];
                    if (n == -1) {
                        break;
                    }
                }
                return 0.0f;
            }

            case 635: {
                SolverVariable v = (SolverVariable) args[0];
                float value = (float) args[1];
                boolean removeFromDefinition = (boolean) args[2];
                // Increments within epsilon are ignored entirely, even for a variable not yet in
                // the row.
                if (value > -epsilon && value < epsilon) {
                    break;
                }
                int index = (int) dispatch(214541, v);
                if (index == -1) {
                    dispatch(52161, v, value);
                } else {
                    // If the sum lands within epsilon, the entry is zeroed and removed. For
                    // example, 0.5 plus −0.4995 gives 0.0005 and is removed.
                    values[index] += value;
                    if (values[index] > -epsilon && values[index] < epsilon) {
                        values[index] = 0.0f;
                        dispatch(223577, v, removeFromDefinition);
                    }
                }
                break;
            }

            case 688: {
                int ij = (int) dispatch(5, (SolverVariable) args[0]);
                if (ij != -1) {
                    return values[ij];
                }
                return 0.0f;
            }

            case 781: {
                // The count is taken before clearing. Each listed variable gets its c call with
                // the owner before the arrays are wiped.
                int j = size;
                for (int i = 0; i < j; i++) {
                    SolverVariable v3 = (SolverVariable) dispatch(147009, i);
                    if (v3 != null) {
                        v3.c(owner);
                    }
                }
                // All slots are freed and unchained, and all buckets are emptied, so the row can
                // be reused without reallocating.
                for (int n = 0; n < capacity; n++) {
                    this.variableIds[n] = -1;
                    bucketNext[n] = -1;
                }
                for (int n = 0; n < hashSize; n++) {
                    buckets[n] = -1;
                }
                this.size = 0;
                head = -1;
                break;
            }

            case 890:
                return (int) dispatch(15329, (SolverVariable) args[0]) != -1;

            case 943:
                return size;

            case 1004: {
                // substitutes another row's definition, scaled by this row's coefficient of its variable
                SolverSystem solverRow = (SolverSystem) args[0];
                boolean removeFromDefinition = (boolean) args[1];
                // amount is this row's coefficient for the other row's variable. That entry is
                // removed before the substitution.
                float amount = (float) dispatch(59430, solverRow.variable);
                dispatch(241455, solverRow.variable, removeFromDefinition);
                SparseLinearRow row = (SparseLinearRow) solverRow.variables;
                int rowSize = (int) row.dispatch(161845);
                int j = 0;
                int index = 0;
                // Scans the other row's slots in index order, skipping free ones, until its size
                // of live entries has been seen. Each one is added here scaled by amount. For
                // example, 2·x with x's row equal to y + 3z adds 2y and 6z.
                while (j < rowSize) {
                    if (row.variableIds[index] != -1) {
                        float value2 = row.values[index];
                        dispatch(133443, variablePool.variables[row.variableIds[index]], value2 * amount, removeFromDefinition);
                        ++j;
                    }
                    ++index;
                }
                // The coefficient that was substituted is returned, or 0 if the variable was
                // absent.
                return amount;
            }

            case 1081: {
                SolverVariable v17 = (SolverVariable) args[0];
                float value = (float) args[1];
                // Setting a coefficient within epsilon of zero removes the variable instead of
                // storing it.
                if (value > -epsilon && value < epsilon) {
                    dispatch(72891, v17, true);
                    break;
                }
                // An empty row puts the entry straight into slot 0 and makes it the head.
                if (size == 0) {
                    dispatch(188998, 0, v17, value);
                    dispatch(86837, v17, 0);
                    head = 0;
                    break;
                }
                int n = (int) dispatch(237527, v17);
                // An existing entry is overwritten in place, and its position in the list is
                // unchanged.
                if (n != -1) {
                    values[n] = value;
                    break;
                }
                // Growth happens before searching for a free slot, so one is available. At
                // capacity 16 a 15th entry triggers doubling to 32.
                if (size + 1 >= capacity) {
                    dispatch(84286);
                }
                int count = size;
                int to = head;
                int previousIndex = -1;
                // previousIndex ends as the last slot whose id is smaller than the new id. With
                // ids 2, 5 and 9, inserting 7 links the new slot after the slot for 5.
                for (int j = 0; j < count; ++j) {
                    if (variableIds[to] == v17.d) {
                        values[to] = value;
                        return null;
                    }
                    if (variableIds[to] < v17.d) {
                        previousIndex = to;
                    }
                    to = next[to];
                    if (to == -1) {
                        break;
                    }
                }
                dispatch(252852, previousIndex, v17, value);
                break;
            }

            case 1379: {
                SolverVariable v12 = (SolverVariable) args[0];
                boolean livedel = (boolean) args[1];
                // An absent variable returns 0 and changes nothing.
                int ij = (int) dispatch(171123, v12);
                if (ij == -1) return 0.0f;

                // The slot is unlinked from its hash chain before variableIds is set to −1,
                // because the chain walk matches on that id.
                dispatch(252853, v12);
                float ft = values[ij];
                // Removing the head moves head to its successor, which is −1 when the row becomes
                // empty.
                if (head == ij) {
                    head = next[ij];
                }
                variableIds[ij] = -1;

                if (previous[ij] != -1) next[previous[ij]] = next[ij];

                if (next[ij] != -1) previous[next[ij]] = previous[ij];
                size--;
                v12.n--;
                // The flag decides whether the variable also gets its c call with the owner.
                if (livedel) {
                    v12.c(owner);
                }
                return ft;
            }

            case 1431: {
                int index = (int) args[0];
                int count = size;
                if (count == 0) {
                    break;
                }
                int n = head;
                for (int i = 0; i < count; i++) {
                    // Returns the variable at list position index. Positions outside the list fall
                    // through to the null return.
                    if (i == index && n != -1) {
                        return variablePool.variables[variableIds[n]];
                    }
                    n = next[n];
                    if (n == -1) {
                        break;
                    }
                }
                break;
            }

            case 1545: {
                float value = (float) args[0];
                int j = size;
                int current = head;
                int i = 0;
                while (i < j) {
                    // Every live coefficient is divided by the same float. Dividing by zero gives
                    // infinities or NaN and does not throw.
                    values[current] /= value;
                    current = next[current];
                    if (current == -1) {
                        break;
                    }
                    ++i;
                }
                break;
            }

            case 1563: {
                int n = size;
                int current = head;

                int i = 0;
                while (i < n) {
                    // Negates each coefficient in list order. Zero becomes −0.0.
                    values[current] *= -1f;
                    current = next[current];
                    if (current == -1) {
                        break;
                    }
                    ++i;
                }
                break;
            }

            case 2411: {
                // The text starts with the row's identity hash code and a decoded label. One
                // segment is then added per live entry.
                String str = this.hashCode() + StringCipher.decode("", (short) (SeedGenerator.currentSeed() ^ 0xffffa36b));
                int n = size;
                for (int p = 0; p < n; ++p) {
                    SolverVariable v5 = (SolverVariable) dispatch(139347, p);
                    if (v5 == null) continue;
                    StringBuilder builder = new StringBuilder().append(str).append(v5);
                    short key1 = (short) (EntropyState.getCachedValue() ^ 0x324b);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int length1 = 0;
                    while (stream1.hasNext()) {
                        int c = stream1.next();
                        Codec codec = Codec.of(c);
                        chars1[length1] = codec.encode(key1 + key1 + key1 + length1 + codec.decode(c));
                        length1++;
                    }
                    StringBuilder withValue = builder.append(new String(chars1, 0, length1))
                            .append(((Float) dispatch(115225, Integer.valueOf(p))).floatValue());
                    short key2 = (short) (EntropyState.getCachedValue() ^ 0x525e);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int length2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.next();
                        Codec codec = Codec.of(c);
                        chars2[length2] = codec.encode(codec.decode(c) - (key2 + key2 + key2 + length2));
                        length2++;
                    }
                    String line = withValue.append(new String(chars2, 0, length2)).toString();
                    int index = (int) dispatch(240081, v5);
                    String withPrevious = line + StringDecoder.decode("", (short) (RandomSource.current() ^ 0xffffb062));
                    int prev = previous[index];
                    short key3 = (short) (SeedGenerator.currentSeed() ^ 0xffffa09f);
                    short key4 = (short) (SeedGenerator.currentSeed() ^ 0xffffc19f);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int length3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.next();
                        Codec codec = Codec.of(c);
                        chars3[length3] = codec.encode(codec.decode(c) - (key3 + length3) - key4);
                        length3++;
                    }
                    String none = new String(chars3, 0, length3);
                    // The neighbours are found through the variable's slot. When a list link is
                    // −1, the same fallback text is used for the previous and for the next
                    // neighbour.
                    String withNext = (prev != -1 ? withPrevious + variablePool.variables[variableIds[previous[index]]] : withPrevious + none)
                            + ReflectUtil.decode("", (short) (SeedGenerator.currentSeed() ^ 0xffffacd1), (short) (SeedGenerator.currentSeed() ^ 0xffffa583));
                    String full = next[index] != -1 ? withNext + variablePool.variables[variableIds[next[index]]] : withNext + none;
                    StringBuilder builder2 = new StringBuilder().append(full);
                    short key5 = (short) (SeedGenerator.currentSeed() ^ 0xffff86dd);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int length4 = 0;
                    while (stream4.hasNext()) {
                        int c = stream4.next();
                        Codec codec = Codec.of(c);
                        int decoded = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        chars4[length4] = codec.encode(decoded - (keys[length4 % keys.length] ^ key5 + length4));
                        length4++;
                    }
                    str = builder2.append(new String(chars4, 0, length4)).toString();
                }
                StringBuilder builder = new StringBuilder().append(str);
                short key6 = (short) (EntropyState.getCachedValue() ^ 0x7e01);
                short key7 = (short) (EntropyState.getCachedValue() ^ 0x1295);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[length] = codec.encode(key6 + length + codec.decode(c) - key7);
                    length++;
                }
                // A closing piece of text is appended after all entries. An empty row yields only
                // the opening and closing parts.
                return builder.append(new String(chars, 0, length)).toString();
            }
        }
        return null;
    }

    /**
     * clear() must run before use. Java fills the new arrays with zeros, which the −1 checks would
     * read as an occupied slot 0 and buckets pointing at slot 0.
     */
    public SparseLinearRow(SolverSystem owner,
                           VariablePool variablePool) {

        this.owner = owner;
        this.variablePool = variablePool;
        clear();
    }

    /**
     * Routed through handle with a fixed code.
     */
    @Override
    public void clear() {

        handle(8443);
    }


    @Override
    public void reset() {

        handle(90953);
    }

    @Override
    public String toString() {

        return (String) handle(229717);

    }

    /**
     * The public entry point that other rows and solver classes use to reach the cases in handle.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
