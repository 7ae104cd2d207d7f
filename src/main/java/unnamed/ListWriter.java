/*
 * Writes protocol-buffer style fields to a CodedWriter. It covers single scalar values, nested
 * messages, group markers, and repeated lists of many scalar kinds in packed or unpacked form.
 * Each public method, and invoke, passes an operation id into one private dispatch, which reduces
 * the id against a runtime-derived value and picks a case; ids that match no case do nothing. The
 * constructor links the writer back to this object through its output field, and invokeStatic
 * reads that link so callers can reuse one ListWriter per CodedWriter. Every case returns null;
 * its only effect is the bytes it sends to the writer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

import java.util.List;

public final class ListWriter {
    /**
     * Every case sends its bytes to this CodedWriter; the constructor also stores a back-reference
     * to this object on it.
     */
    public final CodedWriter writer;

    public ListWriter(CodedWriter writer) {
        short keyA = (short) (PcgRandom.get() ^ 0xffffd39b);
        short keyB = (short) (PcgRandom.get() ^ 0xffff9013);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        // Decode the message used by the null check below.
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.forChar(c);
            chars[count] = codec.encode(keyA + count + codec.decode(c) + keyB);
            count++;
        }
        // The null check on writer runs before the field and the back-reference are set.
        InternalChecks.checkNotNull(writer, new String(chars, 0, count));
        this.writer = writer;
        // Storing this object on the writer lets invokeStatic return this same ListWriter for
        // later calls with the same writer, instead of creating another.
        writer.output = this;
    }

    // Operation ids are reduced by a runtime key before selecting a case.
    private Object dispatch(int id, Object... args) {
        // Every case falls through to return null, and an id that reaches no case is silently
        // ignored.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.get())) {
            case 1:
                {
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    // Zigzag encoding maps signed values to unsigned ones so that small magnitudes
                    // stay small. For example, 1 gives 0 ^ 2 = 2, -1 gives -1 ^ -2 = 1, and -2
                    // gives -1 ^ -4 = 3.
                    writer.invoke(40869, fieldNumber, (value >> 31) ^ (value + value));
                    break;
                }
            case 2:
                {
                    int fieldNumber = (Integer) args[0];
                    long value = (Long) args[1];
                    // This is the same zigzag mapping on 64 bits; shifting by 63 spreads the sign
                    // across every bit of the mask. For example, -3 becomes -1 ^ -6 = 5.
                    writer.invoke(211989, fieldNumber, (value >> 63) ^ (value + value));
                    break;
                }
            case 3:
                {
                    int fieldNumber = (Integer) args[0];
                    Object datatype = args[1];
                    MessageSchema2 schema = (MessageSchema2) args[2];
                    CodedWriter codedWriter = this.writer;
                    Message2 message = (Message2) datatype;
                    // This case casts the writer to ArrayCodedWriter, so any other CodedWriter
                    // subtype makes it throw ClassCastException.
                    ArrayCodedWriter arrayCodedWriter = (ArrayCodedWriter) codedWriter;
                    // The tag puts the field number above a three-bit wire type of 2, which means
                    // length-delimited. For example, field 5 gives 5 << 3 | 2 = 42.
                    arrayCodedWriter.invoke(63864, fieldNumber << 3 | 2);
                    AbstractMessage2 baseMessage = (AbstractMessage2) message;
                    int size = (Integer) baseMessage.invoke(148134);
                    // A cached size of -1 means the size has not been computed yet. The schema's
                    // computeHash result is then used as the size and stored on the message, so
                    // later writes of the same message skip the computation.
                    if (size == -1) {
                        size = schema.computeHash(baseMessage);
                        baseMessage.invoke(127703, size);
                    }
                    // The length has to come before the body so a reader knows where the nested
                    // message ends, and it has to match the bytes that mergeFrom writes next.
                    arrayCodedWriter.invoke(48540, size);
                    schema.mergeFrom(message, arrayCodedWriter.output);
                    break;
                }
            case 4:
                {
                    int fieldNumber = (Integer) args[0];
                    Object datatype = args[1];
                    MessageSchema2 schema = (MessageSchema2) args[2];
                    CodedWriter codedWriter = this.writer;
                    Message2 message = (Message2) datatype;
                    // Group encoding wraps the body in start-group (3) and end-group (4) markers
                    // for the same field number, so no length is written up front.
                    codedWriter.invoke(30651, fieldNumber, 3);
                    schema.mergeFrom(message, codedWriter.output);
                    codedWriter.invoke(10219, fieldNumber, 4);
                    break;
                }
            case 5:
                {
                    int fieldNumber = (Integer) args[0];
                    // Writes only a start-group marker; the caller has to write the matching end
                    // marker with the same field number afterwards.
                    writer.invoke(181337, fieldNumber, 3);
                    break;
                }
            case 6:
                {
                    int fieldNumber = (Integer) args[0];
                    // Writes only the end-group marker that closes a group opened with the same
                    // field number.
                    writer.invoke(250295, fieldNumber, 4);
                    break;
                }
            case 7:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    // Packed form writes one length-delimited tag, then the total byte size of all
                    // elements, then the bare values with no tag on each element. The size pass
                    // has to run first because the length comes before the data. An empty list
                    // still writes the tag and a length of 0.
                    if (packed) {
                        writer.invoke(160905, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            // Each element's size comes from a CodedWriter static size helper,
                            // because a varint's length depends on its value.
                            dataSize += (Integer) CodedWriter.invokeStatic(163491, ((Integer) value.get(i)).intValue());
                        }
                        // This length has to equal the sum of the bytes the following loop writes,
                        // or a reader will misplace the end of the field.
                        writer.invoke(127714, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(130267, ((Integer) value.get(i)).intValue());
                        }
                        break;
                    }
                    // Unpacked form writes a full tagged field for each element, so an empty list
                    // writes nothing at all.
                    for (int i = 0; i < value.size(); ++i) {
                        int element = (Integer) value.get(i);
                        writer.invoke(204324, fieldNumber, element);
                    }
                    break;
                }
            case 8:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(219647, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Integer) value.get(i)).intValue();
                            dataSize += 4;
                        }
                        writer.invoke(160916, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(127715, ((Integer) value.get(i)).intValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        int element = (Integer) value.get(i);
                        writer.invoke(178786, fieldNumber, element);
                    }
                    break;
                }
            case 9:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(84285, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            // This case and the next both size their elements with the same 64-bit
                            // size helper; they differ only in the writer operations they call.
                            dataSize += (Integer) CodedWriter.invokeStatic(40890, ((Long) value.get(i)).longValue());
                        }
                        writer.invoke(91958, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(140486, ((Long) value.get(i)).longValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        long element = (Long) value.get(i);
                        writer.invoke(130261, fieldNumber, element);
                    }
                    break;
                }
            case 10:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(74069, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            dataSize += (Integer) CodedWriter.invokeStatic(40890, ((Long) value.get(i)).longValue());
                        }
                        writer.invoke(30662, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(232430, ((Long) value.get(i)).longValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        long element = (Long) value.get(i);
                        writer.invoke(53641, fieldNumber, element);
                    }
                    break;
                }
            case 11:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(199215, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Long) value.get(i)).longValue();
                            // Each fixed 64-bit element takes 8 bytes, so the length is 8 times
                            // the element count; three values give 24.
                            dataSize += 8;
                        }
                        writer.invoke(227320, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(176243, ((Long) value.get(i)).longValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        long element = (Long) value.get(i);
                        writer.invoke(211990, fieldNumber, element);
                    }
                    break;
                }
            case 12:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(227309, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Float) value.get(i)).floatValue();
                            dataSize += 4;
                        }
                        // Floats are 4 bytes each in packed form, so the length does not depend on
                        // the values.
                        writer.invoke(107282, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            // Each float is written as its raw IEEE bit pattern, so NaN payloads
                            // and negative zero keep their exact bits.
                            writer.invoke(148147, Float.floatToRawIntBits((Float) value.get(i)));
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        int bits = Float.floatToRawIntBits((Float) value.get(i));
                        writer.invoke(109828, fieldNumber, bits);
                    }
                    break;
                }
            case 13:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(17881, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Double) value.get(i)).doubleValue();
                            dataSize += 8;
                        }
                        writer.invoke(117498, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            // Doubles are likewise written as raw 64-bit patterns, 8 bytes each.
                            writer.invoke(219661, Double.doubleToRawLongBits((Double) value.get(i)));
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        long bits = Double.doubleToRawLongBits((Double) value.get(i));
                        writer.invoke(250300, fieldNumber, bits);
                    }
                    break;
                }
            case 14:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(250295, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            // This case uses the same int size helper as the first int list case
                            // but writes through different writer operations.
                            dataSize += (Integer) CodedWriter.invokeStatic(163491, ((Integer) value.get(i)).intValue());
                        }
                        writer.invoke(242644, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(250305, ((Integer) value.get(i)).intValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        int element = (Integer) value.get(i);
                        writer.invoke(94502, fieldNumber, element);
                    }
                    break;
                }
            case 15:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(188999, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Boolean) value.get(i)).booleanValue();
                            // In packed form each boolean takes exactly one byte, written as 1 for
                            // true and 0 for false, so the length equals the element count.
                            dataSize++;
                        }
                        writer.invoke(68972, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(153252, ((Boolean) value.get(i)).booleanValue() ? (byte) 1 : (byte) 0);
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        boolean element = (Boolean) value.get(i);
                        writer.invoke(163465, fieldNumber, element);
                    }
                    break;
                }
            case 16:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    // A ProtoList can hold each entry either as a String or as zzjd. Each entry is
                    // fetched through the list and written with the operation that matches its
                    // type, rather than being cast to String.
                    if (value instanceof ProtoList) {
                        ProtoList list = (ProtoList) value;
                        for (int i = 0; i < value.size(); ++i) {
                            Object obj = list.invoke(231828, i);
                            if (obj instanceof String) {
                                writer.invoke(68968, fieldNumber, (String) obj);
                            } else {
                                // Any entry that is not a String is cast to zzjd, so an entry of
                                // another type throws ClassCastException.
                                writer.invoke(181345, fieldNumber, (zzjd) obj);
                            }
                        }
                        break;
                    }
                    // A plain List has to contain only Strings. Each one is written as its own
                    // tagged field, because this case has no packed branch.
                    for (int i = 0; i < value.size(); ++i) {
                        String element = (String) value.get(i);
                        writer.invoke(237532, fieldNumber, element);
                    }
                    break;
                }
            case 17:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    for (int i = 0; i < value.size(); ++i) {
                        // Byte-string lists are written unpacked only, with one tagged field per
                        // element.
                        zzjd element = (zzjd) value.get(i);
                        writer.invoke(51091, fieldNumber, element);
                    }
                    break;
                }
            case 18:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(199215, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            // This int list case sizes its elements with a different static helper
                            // from the earlier int cases; the signed zigzag list below uses the
                            // same helper on its encoded values.
                            dataSize += (Integer) CodedWriter.invokeStatic(17903, ((Integer) value.get(i)).intValue());
                        }
                        writer.invoke(89404, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(86850, ((Integer) value.get(i)).intValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        int element = (Integer) value.get(i);
                        writer.invoke(143029, fieldNumber, element);
                    }
                    break;
                }
            case 19:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(43421, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Integer) value.get(i)).intValue();
                            dataSize += 4;
                        }
                        writer.invoke(28108, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(71527, ((Integer) value.get(i)).intValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        int element = (Integer) value.get(i);
                        writer.invoke(204326, fieldNumber, element);
                    }
                    break;
                }
            case 20:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(224755, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            ((Long) value.get(i)).longValue();
                            dataSize += 8;
                        }
                        writer.invoke(201780, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            writer.invoke(66421, ((Long) value.get(i)).longValue());
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        long element = (Long) value.get(i);
                        writer.invoke(35764, fieldNumber, element);
                    }
                    break;
                }
            case 21:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(247741, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            int element = (Integer) value.get(i);
                            // The zigzag mapping is applied in the size pass and again in the
                            // write pass, so both passes see the same encoded value and the length
                            // matches the data. For example, -1 is sized and written as 1.
                            dataSize += (Integer) CodedWriter.invokeStatic(17903, (element >> 31) ^ (element + element));
                        }
                        writer.invoke(240090, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            int element = (Integer) value.get(i);
                            writer.invoke(5122, (element >> 31) ^ (element + element));
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        int element = (Integer) value.get(i);
                        writer.invoke(140475, fieldNumber, (element >> 31) ^ (element + element));
                    }
                    break;
                }
            case 22:
                {
                    int fieldNumber = (Integer) args[0];
                    List<?> value = (List<?>) args[1];
                    boolean packed = (Boolean) args[2];
                    if (packed) {
                        writer.invoke(86839, fieldNumber, 2);
                        int dataSize = 0;
                        for (int i = 0; i < value.size(); ++i) {
                            long element = (Long) value.get(i);
                            // The 64-bit zigzag mapping is applied in both passes here as well;
                            // for example, -3 is sized and written as 5.
                            dataSize += (Integer) CodedWriter.invokeStatic(40890, (element >> 63) ^ (element + element));
                        }
                        writer.invoke(189010, dataSize);
                        for (int i = 0; i < value.size(); ++i) {
                            long element = (Long) value.get(i);
                            writer.invoke(148148, (element >> 63) ^ (element + element));
                        }
                        break;
                    }
                    for (int i = 0; i < value.size(); ++i) {
                        long element = (Long) value.get(i);
                        writer.invoke(79181, fieldNumber, (element >> 63) ^ (element + element));
                    }
                    break;
                }
            case 23:
                {
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    // From this case on, each case writes one tagged value, passing the field
                    // number and the value to its own writer operation.
                    writer.invoke(227312, fieldNumber, value);
                    break;
                }
            case 24:
                {
                    int fieldNumber = (Integer) args[0];
                    long value = (Long) args[1];
                    writer.invoke(76627, fieldNumber, value);
                    break;
                }
            case 25:
                {
                    int fieldNumber = (Integer) args[0];
                    long value = (Long) args[1];
                    writer.invoke(229868, fieldNumber, value);
                    break;
                }
            case 26:
                {
                    int fieldNumber = (Integer) args[0];
                    float value = (Float) args[1];
                    // The float is converted to its raw bit pattern before writing, which keeps
                    // NaN and negative-zero bits intact.
                    int bits = Float.floatToRawIntBits(value);
                    writer.invoke(6, fieldNumber, bits);
                    break;
                }
            case 27:
                {
                    int fieldNumber = (Integer) args[0];
                    double value = (Double) args[1];
                    // A double gets the same raw-bit conversion, producing a 64-bit value.
                    long bits = Double.doubleToRawLongBits(value);
                    writer.invoke(181342, fieldNumber, bits);
                    break;
                }
            case 28:
                {
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    writer.invoke(171122, fieldNumber, value);
                    break;
                }
            case 29:
                {
                    int fieldNumber = (Integer) args[0];
                    long value = (Long) args[1];
                    writer.invoke(137923, fieldNumber, value);
                    break;
                }
            case 30:
                {
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    writer.invoke(53638, fieldNumber, value);
                    break;
                }
            case 31:
                {
                    int fieldNumber = (Integer) args[0];
                    long value = (Long) args[1];
                    writer.invoke(186450, fieldNumber, value);
                    break;
                }
            case 32:
                {
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    writer.invoke(94504, fieldNumber, value);
                    break;
                }
            case 33:
                {
                    int fieldNumber = (Integer) args[0];
                    boolean value = (Boolean) args[1];
                    writer.invoke(222207, fieldNumber, value);
                    break;
                }
            case 34:
                {
                    int fieldNumber = (Integer) args[0];
                    String value = (String) args[1];
                    writer.invoke(245194, fieldNumber, value);
                    break;
                }
            case 35:
                {
                    int fieldNumber = (Integer) args[0];
                    zzjd value = (zzjd) args[1];
                    writer.invoke(91955, fieldNumber, value);
                    break;
                }
            case 36:
                {
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    writer.invoke(135367, fieldNumber, value);
                    break;
                }
            default:
                // An unknown id leaves the writer untouched and yields null.
                return null;
        }
        return null;
    }

    public static Object invokeStatic(int id, Object... args) {
        // Uses the same runtime-reduced id scheme as the instance dispatch; any id that matches no
        // case returns null.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.get())) {
            case 38:
                {
                    // Reuses the writer's existing ListWriter or creates one.
                    CodedWriter writer = (CodedWriter) args[0];
                    ListWriter output = writer.output;
                    // Creating a new ListWriter also sets writer.output, so a second call with the
                    // same writer returns that same instance.
                    return output == null ? new ListWriter(writer) : output;
                }
            default:
                return null;
        }
    }

    /**
     * Each typed write method only passes a fixed id and its arguments to dispatch; which case
     * runs depends on the runtime-reduced id.
     */
    public final void writeInt32List(int fieldNumber, List<Integer> value, boolean packed) {
        dispatch(137923, fieldNumber, value, packed);
    }

    public final void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed) {
        dispatch(163464, fieldNumber, value, packed);
    }

    public final void writeInt64List(int fieldNumber, List<Long> value, boolean packed) {
        dispatch(127709, fieldNumber, value, packed);
    }

    public final void writeUInt64List(int fieldNumber, List<Long> value, boolean packed) {
        dispatch(242640, fieldNumber, value, packed);
    }

    public final void writeFixed64List(int fieldNumber, List<Long> value, boolean packed) {
        dispatch(94509, fieldNumber, value, packed);
    }

    public final void writeFloatList(int fieldNumber, List<Float> value, boolean packed) {
        dispatch(150698, fieldNumber, value, packed);
    }

    public final void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) {
        dispatch(242643, fieldNumber, value, packed);
    }

    public final void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) {
        dispatch(232428, fieldNumber, value, packed);
    }

    public final void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) {
        dispatch(97067, fieldNumber, value, packed);
    }

    /**
     * Takes no packed flag, so only the field number and the list are passed to dispatch.
     */
    public final void writeStringList(int fieldNumber, List<String> value) {
        dispatch(227322, fieldNumber, value);
    }

    public final void writeBytesList(int fieldNumber, List<zzjd> value) {
        dispatch(158365, fieldNumber, value);
    }

    public final void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) {
        dispatch(245202, fieldNumber, value, packed);
    }

    public final void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed) {
        dispatch(252865, fieldNumber, value, packed);
    }

    public final void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) {
        dispatch(158368, fieldNumber, value, packed);
    }

    public final void writeEnumList(int fieldNumber, List<Integer> value, boolean packed) {
        dispatch(15345, fieldNumber, value, packed);
    }

    public final void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed) {
        dispatch(35778, fieldNumber, value, packed);
    }

    /**
     * Gives other classes the same id-based entry point that the typed methods use internally.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
