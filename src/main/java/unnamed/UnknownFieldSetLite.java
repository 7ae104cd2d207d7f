/*
 * Stores the protobuf fields that a message did not recognise, as parallel arrays of tags and
 * values. It computes their serialized size, writes, prints, compares and hashes them. Each tag
 * packs the field number in its upper bits and the wire type in its low three bits, so the code
 * uses tag >>> 3 and tag & 7. Public methods pass a fixed opcode to handle or dispatchStatic,
 * which reduce it modulo a value derived from Entropy.lazyHash() and pick a case by the remainder.
 * Fields are appended while isMutable is true, and the serialized size is computed on first
 * request, then cached.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;
import com.google.android.gms.internal.measurement.zzen;
import com.google.android.gms.internal.measurement.zzfo;

import java.util.Arrays;

import app.integrity.Entropy;

public final class UnknownFieldSetLite {
    /**
     * DEFAULT_INSTANCE is immutable and has zero-length arrays, so adding a field to it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    /**
     * The value -1 means the size has not been computed yet. Both size cases read and write this
     * one field, so once either has stored a value, the other returns that same value.
     */
    public int memoizedSerializedSize;
    /**
     * Only indices below count hold fields; tags and values may be longer than count and carry
     * spare capacity.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * Appending in case 1 is allowed only while this is true.
     */
    public boolean isMutable;

    // Routes an opcode to the instance operation it stands for.
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                int tag = ((Integer) args[0]).intValue();
                Object value = args[1];
                if (!this.isMutable) {
                    throw new UnsupportedOperationException();
                }
                if (this.count == this.tags.length) {
                    // Growth happens only when the arrays are full. Below 4 entries the new
                    // capacity is count + 8, otherwise count plus half of count rounded down. For
                    // example, a full array of 8 grows to 12, and a full zero-length array grows
                    // to 8.
                    int newCapacity = this.count + (this.count < 4 ? 8 : this.count >> 1);
                    // Both arrays are copied to the same capacity, so that tags and values stay
                    // aligned by index.
                    this.tags = Arrays.copyOf(this.tags, newCapacity);
                    this.values = Arrays.copyOf(this.values, newCapacity);
                }
                this.tags[this.count] = tag;
                this.values[this.count] = value;
                this.count++;
                return null;
            }
            case 2: {
                MessageWriter messageWriter = (MessageWriter) args[0];
                // When the writer reports FLAG_TWO, fields are written last to first; otherwise
                // they are written in stored order.
                if (messageWriter.getFieldCount() == ProtoMessage2.FieldTags.FLAG_TWO) {
                    for (int i = this.count - 1; i >= 0; i--) {
                        // Only the field number is passed to writeObject, not the wire type.
                        messageWriter.writeObject(this.tags[i] >>> 3, this.values[i]);
                    }
                    return null;
                }
                for (int i2 = 0; i2 < this.count; i2++) {
                    messageWriter.writeObject(this.tags[i2] >>> 3, this.values[i2]);
                }
                return null;
            }
            case 3: {
                StringBuilder buffer = (StringBuilder) args[0];
                int level = ((Integer) args[1]).intValue();
                for (int i3 = 0; i3 < this.count; i3++) {
                    // Each field is printed under its field number as a decimal string, at the
                    // given indentation level.
                    TextFormatter.printField(buffer, level, String.valueOf(this.tags[i3] >>> 3), this.values[i3]);
                }
                return null;
            }
            case 4: {
                MessageWriter messageWriter2 = (MessageWriter) args[0];
                // An empty set writes nothing and does not consult the writer's mode.
                if (this.count == 0) {
                    return null;
                }
                // The order rule here is keyed on FLAG_ONE: FLAG_ONE writes in stored order, and
                // any other mode writes last to first.
                if (messageWriter2.getFieldCount() == ProtoMessage2.FieldTags.FLAG_ONE) {
                    for (int i4 = 0; i4 < this.count; i4++) {
                        writeField(this.tags[i4], this.values[i4], messageWriter2);
                    }
                    return null;
                }
                for (int i5 = this.count - 1; i5 >= 0; i5--) {
                    writeField(this.tags[i5], this.values[i5], messageWriter2);
                }
                return null;
            }
            case 5:
                // Only the flag is cleared; the arrays stay reachable through the public fields.
                this.isMutable = false;
                return null;
            case 6: {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return Integer.valueOf(size);
                }
                int size2 = 0;
                for (int i6 = 0; i6 < this.count; i6++) {
                    // Every value is cast to zzdu and sized with zzen.c0 under its field number,
                    // whatever wire type the tag carries.
                    size2 += zzen.c0(this.tags[i6] >>> 3, (zzdu) this.values[i6]);
                }
                this.memoizedSerializedSize = size2;
                return Integer.valueOf(size2);
            }
            case 7: {
                int mSize = this.memoizedSerializedSize;
                if (mSize != -1) {
                    return Integer.valueOf(mSize);
                }
                int mSize2 = 0;
                for (int i7 = 0; i7 < this.count; i7++) {
                    int tag2 = this.tags[i7];
                    int fieldNumber = tag2 >>> 3;
                    // The wire type picks the size function. Types 0 and 1 take Long values, 2
                    // takes a zzdu and 5 takes an Integer. Type 3 takes a nested
                    // UnknownFieldSetLite and adds twice one tag length, for the start and end
                    // markers, to the nested group size. For example, tag 27 gives field number 3
                    // and wire type 3.
                    switch (tag2 & 7) {
                        case 0:
                            mSize2 += zzen.h0(fieldNumber, (Long) this.values[i7]);
                            break;
                        case 1:
                            mSize2 += zzen.q0(fieldNumber, (Long) this.values[i7]);
                            break;
                        case 2:
                            mSize2 += zzen.T(fieldNumber, (zzdu) this.values[i7]);
                            break;
                        case 3:
                            mSize2 += (zzen.g0(fieldNumber) << 1) + ((UnknownFieldSetLite) this.values[i7]).getSerializedSizeAsGroup();
                            break;
                        case 4:
                        // Wire type 4 and the values 6 and 7 cannot be sized, so they throw
                        // IllegalStateException.
                        default:
                            throw new IllegalStateException(zzfo.zzf());
                        case 5:
                            mSize2 += zzen.x0(fieldNumber, (Integer) this.values[i7]);
                            break;
                    }
                }
                this.memoizedSerializedSize = mSize2;
                return Integer.valueOf(mSize2);
            }
            case 861: {
                Object obj = args[0];
                if (this == obj) {
                    return true;
                }
                if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
                    return false;
                }
                UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
                int count3 = this.count;
                // A different count, or any differing tag, ends the comparison before any value is
                // compared.
                if (count3 != other.count) {
                    return false;
                }
                int[] tags2 = this.tags;
                int[] otherTags = other.tags;
                for (int i8 = 0; i8 < count3; i8++) {
                    if (tags2[i8] != otherTags[i8]) {
                        return false;
                    }
                }
                Object[] values2 = this.values;
                Object[] otherValues = other.values;
                int count4 = this.count;
                for (int i9 = 0; i9 < count4; i9++) {
                    // Only slots below count are compared, so spare capacity does not affect
                    // equality. Values are compared with equals, so a null value in this set
                    // throws NullPointerException.
                    if (!values2[i9].equals(otherValues[i9])) {
                        return false;
                    }
                }
                return true;
            }
            case 1264: {
                int count5 = this.count;
                // The hash mixes count, then the tags, then the values, using multiplier 31 and
                // seed 17 over indices below count only, which is exactly the range equals
                // compares. With count 0 the steps are (0 + 527) * 31 = 16337, then (16337 + 17) *
                // 31 = 506974, and finally 506974 + 17 = 506991.
                int hashCode = (count5 + 527) * 31;
                int[] tags3 = this.tags;
                int tagsHash = 17;
                for (int i10 = 0; i10 < count5; i10++) {
                    tagsHash = (tagsHash * 31) + tags3[i10];
                }
                int combined = (hashCode + tagsHash) * 31;
                Object[] values3 = this.values;
                int count6 = this.count;
                int valuesHash = 17;
                for (int i11 = 0; i11 < count6; i11++) {
                    valuesHash = (valuesHash * 31) + values3[i11].hashCode();
                }
                return Integer.valueOf(combined + valuesHash);
            }
            default:
                return null;
        }
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return (UnknownFieldSetLite) dispatchStatic(9415);
    }

    public static UnknownFieldSetLite newInstance() {
        return (UnknownFieldSetLite) dispatchStatic(228061);
    }

    public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        return (UnknownFieldSetLite) dispatchStatic(134019, first, second);
    }

    // Routes an opcode to the static operation it stands for.
    public static Object dispatchStatic(int opcode, Object... args) {
        // Cases 11 to 14 return the shared default, concatenate two sets, write one field by its
        // wire type, or create a new empty mutable set. Any other remainder returns null.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 11:
                return DEFAULT_INSTANCE;
            case 12: {
                UnknownFieldSetLite first = (UnknownFieldSetLite) args[0];
                UnknownFieldSetLite second = (UnknownFieldSetLite) args[1];
                // The result holds the fields of first followed by those of second, in new arrays,
                // and it is mutable even when both inputs are not. For counts 2 and 3, the result
                // has count 5, with the entries of second at indices 2 to 4.
                int count = first.count + second.count;
                // Arrays.copyOf trims or pads the arrays of first to exactly count entries, so
                // spare capacity is dropped.
                int[] tags = Arrays.copyOf(first.tags, count);
                System.arraycopy(second.tags, 0, tags, first.count, second.count);
                Object[] values = Arrays.copyOf(first.values, count);
                System.arraycopy(second.values, 0, values, first.count, second.count);
                return new UnknownFieldSetLite(count, tags, values, true);
            }
            case 13: {
                int tag = ((Integer) args[0]).intValue();
                Object value = args[1];
                MessageWriter writer = (MessageWriter) args[2];
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        writer.writeUInt64(fieldNumber, (Long) value);
                        return null;
                    case 1:
                        writer.writeFixed64(fieldNumber, (Long) value);
                        return null;
                    case 2:
                        writer.writeByteString(fieldNumber, (zzdu) value);
                        return null;
                    case 3:
                        // For a group, FLAG_ONE writes the end marker, then the nested fields,
                        // then the start marker; any other mode writes start, fields, end. In both
                        // cases the nested set is written through writeToReverse.
                        if (writer.getFieldCount() == ProtoMessage2.FieldTags.FLAG_ONE) {
                            writer.writeGroupEnd(fieldNumber);
                            ((UnknownFieldSetLite) value).writeToReverse(writer);
                            writer.writeGroupStart(fieldNumber);
                            return null;
                        }
                        writer.writeGroupStart(fieldNumber);
                        ((UnknownFieldSetLite) value).writeToReverse(writer);
                        writer.writeGroupEnd(fieldNumber);
                        return null;
                    case 4:
                    // Wire type 4 and the values 6 and 7 throw RuntimeException.
                    default:
                        throw new RuntimeException(zzfo.zzf());
                    case 5:
                        writer.writeEnum(fieldNumber, (Integer) value);
                        return null;
                }
            }
            case 14:
                return new UnknownFieldSetLite();
            default:
                return null;
        }
    }

    public final int getSerializedSize() {
        // A remainder matching no case returns null, and intValue then throws
        // NullPointerException.
        return ((Integer) handle(72887)).intValue();
    }

    public final int getSerializedSizeAsGroup() {
        return ((Integer) handle(98749)).intValue();
    }

    public static void writeField(int tag, Object obj, MessageWriter writer) {
        dispatchStatic(115212, Integer.valueOf(tag), obj, writer);
    }

    public final void writeTo(MessageWriter output) {
        handle(190433, output);
    }

    public final void writeToReverse(MessageWriter writer) {
        handle(166925, writer);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean isMutable) {
        // Starting at -1 makes the first size request compute the size.
        this.memoizedSerializedSize = -1;
        this.count = count;
        // The arrays are stored as given, without copying, so later changes to them by the caller
        // show up in this set.
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public UnknownFieldSetLite() {
        // A new empty set has room for 8 fields and accepts addField at once.
        this(0, new int[8], new Object[8], true);
    }

    public final void makeImmutable() {
        handle(2356);
    }

    @Override
    public final boolean equals(Object object) {
        return ((Boolean) handle(861, object)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) handle(36529)).intValue();
    }

    public final void printTo(StringBuilder sb, int indent) {
        handle(148116, sb, Integer.valueOf(indent));
    }

    public final void addField(int tag, Object value) {
        handle(220995, Integer.valueOf(tag), value);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
