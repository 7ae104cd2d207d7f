/*
 * Interface for writing typed message fields, each keyed by a field number. It covers scalars in
 * several integer encodings, floats, doubles, bools, strings and byte strings. It also has list
 * variants, most taking a packed flag, plus writers for nested messages, groups, maps and untyped
 * objects. Nested message and group writers receive a ValueCodec along with the value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

import java.util.List;
import java.util.Map;

public interface MessageWriter {
    /**
     * Generic entry point taking a method key and arguments, alongside the typed methods.
     */
    Object dispatch(int methodId, Object... params);

    int getFieldCount();

    void writeBool(int fieldNumber, boolean value);

    /**
     * The packed flag is handed to the implementation; the string and byte-string list writers
     * take none.
     */
    void writeBoolList(int fieldNumber, List<Boolean> values, boolean packed);

    void writeByteString(int fieldNumber, zzdu value);

    void writeByteStringList(int fieldNumber, List<zzdu> values);

    void writeDouble(int fieldNumber, double value);

    void writeDoubleList(int fieldNumber, List<Double> values, boolean packed);

    void writeEnum(int fieldNumber, int value);

    void writeEnumList(int fieldNumber, List<Integer> values, boolean packed);

    void writeFixed32(int fieldNumber, int value);

    void writeFixed32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeFixed64(int fieldNumber, long value);

    void writeFixed64List(int fieldNumber, List<Long> values, boolean packed);

    void writeFloat(int fieldNumber, float value);

    void writeFloatList(int fieldNumber, List<Float> values, boolean packed);

    /**
     * The four group methods are deprecated. The start and end forms take only a field number, so
     * any content between them is written by separate calls.
     */
    @Deprecated
    void writeGroup(int fieldNumber, Object value, ValueCodec valueCodec);

    @Deprecated
    void writeGroupEnd(int fieldNumber);

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> values, ValueCodec valueCodec);

    @Deprecated
    void writeGroupStart(int fieldNumber);

    void writeInt32(int fieldNumber, int value);

    void writeInt32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeInt64(int fieldNumber, long value);

    void writeInt64List(int fieldNumber, List<Long> values, boolean packed);

    <K, V> void writeMap(int fieldNumber, Pair2<K, V> metadata, Map<K, V> map);

    /**
     * The ValueCodec is supplied by the caller for each nested value or list.
     */
    void writeMessage(int fieldNumber, Object value, ValueCodec valueCodec);

    void writeMessageList(int fieldNumber, List<?> values, ValueCodec valueCodec);

    /**
     * Takes an untyped value, so the implementation must determine how to write it.
     */
    void writeObject(int fieldNumber, Object value);

    void writeSFixed32(int fieldNumber, int value);

    void writeSFixed32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeSFixed64(int fieldNumber, long value);

    void writeSFixed64List(int fieldNumber, List<Long> values, boolean packed);

    void writeSInt32(int fieldNumber, int value);

    void writeSInt32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeSInt64(int fieldNumber, long value);

    void writeSInt64List(int fieldNumber, List<Long> values, boolean packed);

    void writeString(int fieldNumber, String value);

    void writeStringList(int fieldNumber, List<String> values);

    void writeUInt32(int fieldNumber, int value);

    void writeUInt32List(int fieldNumber, List<Integer> values, boolean packed);

    void writeUInt64(int fieldNumber, long value);

    void writeUInt64List(int fieldNumber, List<Long> values, boolean packed);
}
