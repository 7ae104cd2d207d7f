/*
 * Holds a growable list of protobuf-style fields, each stored as a packed tag and a value. The tag
 * keeps the field number shifted left by three, with the wire type in the low three bits. The list
 * can compute its encoded size, write itself to a ListWriter, print itself, and compare and hash
 * its contents. Instance operations go through dispatchInstance, reached via invoke, equals and
 * hashCode; creation and merging go through dispatchStatic. Both dispatchers reduce the selector
 * modulo a value derived from FastRandomSource.getSeed(). Appends need mutable to be true, and
 * memoizedSize caches a computed size.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;
import com.google.android.gms.internal.measurement.zzkn;

import app.loader.FastRandomSource;

import java.util.Arrays;

public final class ObjectAccessor {

    /**
     * Shared instance with no entries and mutable set to false, so appending to it throws
     * UnsupportedOperationException.
     */
    public static final ObjectAccessor empty = new ObjectAccessor(0, new int[0], new Object[0], false);

    /**
     * Number of slots in use; tags and values may be longer than this.
     */
    public int count;

    /**
     * Packed tags, parallel to values by index.
     */
    public int[] tags;

    public Object[] values;

    public boolean mutable;

    /**
     * -1 means the size has not been computed yet; the size cases fill it in on first use.
     */
    public int memoizedSize;

    public static ObjectAccessor emptyInstance() {
        return (ObjectAccessor) dispatchStatic(204330);
    }

    /**
     * Starts mutable with room for eight entries, so the first eight appends need no growth.
     */
    public ObjectAccessor() {
        this(0, new int[8], new Object[8], true);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 10:
                return empty;
            case 11:
                return new ObjectAccessor();
            case 12: {
                // Concatenates the fields of both sets into a new mutable set.
                ObjectAccessor first = (ObjectAccessor) args[0];
                ObjectAccessor second = (ObjectAccessor) args[1];
                // The result holds first's entries followed by second's; for example, 2 + 3 gives
                // 5. copyOf makes new arrays, so neither input's arrays change, though the value
                // objects are shared.
                int length = first.count + second.count;
                int[] tags = Arrays.copyOf(first.tags, length);
                System.arraycopy(second.tags, 0, tags, first.count, second.count);
                Object[] values = Arrays.copyOf(first.values, length);
                System.arraycopy(second.values, 0, values, first.count, second.count);
                return new ObjectAccessor(length, tags, values, true);
            }
            default:
                return null;
        }
    }

    /**
     * Stores the given arrays without copying them, so count must not exceed their lengths.
     */
    public ObjectAccessor(
            int count,
            int[] tags,
            Object[] values,
            boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatchInstance(85274, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchInstance(177642);
    }

    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Freezes the list; any later append throws UnsupportedOperationException.
                this.mutable = false;
                return null;
            case 2: {
                // Sizes each entry as a group: tagSize (the size of 8) is counted twice for the
                // opening and closing tags. Each entry also adds the size of 16 plus the size of
                // the field number, and the size of 24 plus the length prefix and the bytes. If
                // every computeSize call returned 1 and the bytes were 5 long, one entry would be
                // 1+1+2+7 = 11.
                int size = this.memoizedSize;
                if (size == -1) {
                    size = 0;
                    for (int index = 0; index < this.count; index++) {
                        int tag = this.tags[index];
                        zzjd bytes = (zzjd) this.values[index];
                        int tagSize = (Integer) CodedWriter.computeSize(17903, 8);
                        int length = bytes.zzc();
                        size = size + tagSize + tagSize + (((Integer) CodedWriter.computeSize(17903, 16)).intValue() + ((Integer) CodedWriter.computeSize(17903, tag >>> 3)).intValue()) + (((Integer) CodedWriter.computeSize(17903, 24)).intValue() + (((Integer) CodedWriter.computeSize(17903, length)).intValue() + length));
                    }
                    this.memoizedSize = size;
                }
                return size;
            }
            case 3: {
                // Sizes each entry by its wire type and caches the total. For example, tag 26
                // means field 3, wire type 2, so the entry costs the tag size, the length prefix
                // and the data.
                int size = this.memoizedSize;
                if (size == -1) {
                    size = 0;
                    for (int index = 0; index < this.count; index++) {
                        int tag = this.tags[index];
                        int fieldNumber = tag >>> 3;
                        int wireType = tag & 7;
                        switch (wireType) {
                            case 0:
                                long varint = ((Long) this.values[index]).longValue();
                                int varintSize = ((Integer) CodedWriter.computeSize(17903, fieldNumber << 3)).intValue() + ((Integer) CodedWriter.computeSize(40890, varint)).intValue();
                                size += varintSize;
                                break;
                            case 1:
                                ((Long) this.values[index]).longValue();
                                // The value is unboxed only so a non-Long fails with
                                // ClassCastException; a 64-bit fixed field always takes 8 bytes
                                // plus its tag.
                                int fixed64Size = 8 + ((Integer) CodedWriter.computeSize(17903, fieldNumber << 3)).intValue();
                                size += fixed64Size;
                                break;
                            case 2:
                                zzjd bytes = (zzjd) this.values[index];
                                int tagSize = (Integer) CodedWriter.computeSize(17903, fieldNumber << 3);
                                int length = bytes.zzc();
                                int bytesSize = tagSize + (((Integer) CodedWriter.computeSize(17903, length)).intValue() + length);
                                size += bytesSize;
                                break;
                            case 3:
                                int groupTagSize = ((Integer) CodedWriter.computeSize(252880, fieldNumber)).intValue();
                                // A group recurses into the nested list's own size and adds the
                                // group tag size twice, for its start and end markers.
                                int groupSize = (((Integer) ((ObjectAccessor) this.values[index]).invoke(2557)).intValue() + groupTagSize) + groupTagSize;
                                size += groupSize;
                                break;
                            case 5:
                                ((Integer) this.values[index]).intValue();
                                int fixed32Size = 4 + ((Integer) CodedWriter.computeSize(17903, fieldNumber << 3)).intValue();
                                size += fixed32Size;
                                break;
                            default:
                                // Wire types 4, 6 and 7 have no case, so they throw instead of
                                // being sized.
                                throw new IllegalStateException(zzkn.zzd());
                        }
                    }
                    this.memoizedSize = size;
                }
                return size;
            }
            case 4: {
                // Prints each entry with its field number as the name, at the given indent, in
                // stored order.
                StringBuilder builder = (StringBuilder) args[0];
                int indent = (Integer) args[1];
                for (int index = 0; index < this.count; index++) {
                    int tag = this.tags[index];
                    String fieldName = String.valueOf(tag >>> 3);
                    Object value = this.values[index];
                    FieldPrinter.printField(140472, builder, indent, fieldName, value);
                }
                return null;
            }
            case 5: {
                // Appends one tag and value pair, growing both arrays together first when they are
                // full.
                int tag = (Integer) args[0];
                Object value = (Object) args[1];
                if (!this.mutable) {
                    throw new UnsupportedOperationException();
                } else {
                    int size = this.count;
                    int[] oldTags = this.tags;
                    if (size == oldTags.length) {
                        // Grows by 8 when fewer than 4 entries are held, otherwise by half. A full
                        // list of 8 grows to 12, and 12 grows to 18.
                        int newLength = size + (size < 4 ? 8 : size >> 1);
                        this.tags = Arrays.copyOf(oldTags, newLength);
                        this.values = Arrays.copyOf(this.values, newLength);
                    }
                    int[] currentTags = this.tags;
                    int position = this.count;
                    currentTags[position] = tag;
                    this.values[position] = value;
                    this.count = position + 1;
                    return null;
                }
            }
            case 6: {
                // Writes entries in stored order, choosing the writer call from the wire type.
                ListWriter writer = (ListWriter) args[0];
                int size = this.count;
                if (size != 0) {
                    for (int index = 0; index < this.count; index++) {
                        int tag = this.tags[index];
                        Object value = this.values[index];
                        int fieldNumber = tag >>> 3;
                        int wireType = tag & 7;
                        switch (wireType) {
                            case 0:
                                long varint = (Long) value;
                                writer.invoke(150710, fieldNumber, varint);
                                break;
                            case 1:
                                long fixed64 = (Long) value;
                                writer.invoke(94529, fieldNumber, fixed64);
                                break;
                            case 2:
                                zzjd bytes = (zzjd) value;
                                writer.invoke(35791, fieldNumber, bytes);
                                break;
                            case 3:
                                // A group is written as a start marker, then the nested list
                                // written to the same writer, then an end marker for the same
                                // field number.
                                writer.invoke(66409, fieldNumber);
                                ((ObjectAccessor) value).invoke(114936, writer);
                                writer.invoke(245190, fieldNumber);
                                break;
                            case 5:
                                int fixed32 = (Integer) value;
                                writer.invoke(242662, fieldNumber, fixed32);
                                break;
                            default:
                                throw new RuntimeException(zzkn.zzd());
                        }
                    }
                }
                return null;
            }
            case 992: {
                Object other = (Object) args[0];
                if (this == other) {
                    return true;
                } else if (other != null && other instanceof ObjectAccessor) {
                    ObjectAccessor that = (ObjectAccessor) other;
                    int size = this.count;
                    int otherSize = that.count;
                    if (size != otherSize) {
                        return false;
                    } else {
                        int[] ownTags = this.tags;
                        int[] otherTags = that.tags;
                        for (int index = 0; index < size; index++) {
                            if (ownTags[index] != otherTags[index]) {
                                return false;
                            }
                        }
                        Object[] ownValues = this.values;
                        Object[] otherValues = that.values;
                        int valueCount = this.count;
                        for (int index = 0; index < valueCount; index++) {
                            if (!ownValues[index].equals(otherValues[index])) {
                                return false;
                            }
                        }
                        return true;
                    }
                } else {
                    return false;
                }
            }
            case 1416: {
                // Builds the hash as ((17*31 + count)*31 + tagsHash)*31 + valuesHash, where 527 is
                // 17*31. An empty list gives 527*31 = 16337, then +17 and *31 = 506974, then +17 =
                // 506991.
                int size = this.count;
                int valuesHash = 17;
                int hash = (size + 527) * 31;
                int[] ownTags = this.tags;
                int tagsHash = 17;
                for (int index = 0; index < size; index++) {
                    tagsHash = tagsHash * 31 + ownTags[index];
                }
                hash += tagsHash;
                int scaledHash = hash * 31;
                Object[] ownValues = this.values;
                int valueCount = this.count;
                for (int index = 0; index < valueCount; index++) {
                    valuesHash = valuesHash * 31 + ownValues[index].hashCode();
                }
                return scaledHash + valuesHash;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point for the instance dispatcher.
     */
    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

}
