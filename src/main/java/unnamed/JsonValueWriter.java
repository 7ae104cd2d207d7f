/*
 * Writes Java values as JSON through an android.util.JsonWriter, choosing how each value is
 * written by its runtime type. Every operation runs through dispatchWrite, which reduces an opcode
 * by a seed-derived modulus and picks a case. The cases write plain values, named fields, arrays,
 * collections, maps and encoder-driven objects, and the write cases first dispatch another opcode
 * before touching the writer. The open flag and the nestedWriter field are shared state: case 15
 * throws once this writer is closed, and otherwise closes any nested writer. Checked exceptions
 * from JsonWriter leave unwrapped through sneakyThrow.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.FormatDecoder;
import loader.KeySource;
import app.loader.KeyTable;
import loader.MaskSource;
import loader.MessageDecoder;

import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements DispatchCallback, Dispatcher18 {
    /**
     * The last resort in the general value case, for objects that no map entry and no enum check
     * handle.
     */
    public final ResultCallback9<Object> fallbackEncoder;
    /**
     * Looked up by exact runtime class through value.getClass(), so a subclass of a registered
     * class does not match.
     */
    public final Map<Class<?>, ResultCallback9<?>> objectEncoders;
    /**
     * Case 15 marks this writer closed, clears the field and then ends the current object on this
     * writer's stream.
     */
    public JsonValueWriter nestedWriter = null;
    /**
     * Read only by case 7, which forwards a named field to one of two other opcodes depending on
     * this flag.
     */
    public final boolean omitNullValues;
    /**
     * Starts true. A parent's case 15 clears it when it closes this writer as its nested one, and
     * after that case 15 on this writer throws IllegalStateException.
     */
    public boolean open = true;
    /**
     * Despite its name, this is the JsonWriter that wraps the supplied Writer, and all output goes
     * through it.
     */
    public final JsonWriter skipNullFields;
    /**
     * Keyed by exact runtime class and consulted only after objectEncoders has no entry for the
     * class.
     */
    public final Map<Class<?>, ResultHolder2<?>> valueEncoders;

    /**
     * The maps are stored by reference, so later changes to them affect lookups made by this
     * writer.
     */
    public JsonValueWriter(Writer writer, Map<Class<?>, ResultCallback9<?>> objectEncoders, Map<Class<?>, ResultHolder2<?>> valueEncoders, ResultCallback9<Object> fallbackEncoder, boolean omitNullValues) {
        this.skipNullFields = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.omitNullValues = omitNullValues;
    }

    /**
     * inline is passed through unchanged. A null result from the default case passes the cast as
     * null.
     */
    public JsonValueWriter encodeObject(ResultCallback9<Object> encoder, Object value, boolean inline) {
        return (JsonValueWriter) dispatchWrite(217102, encoder, value, inline);
    }

    // Writes values and named fields to the JsonWriter, selected by opcode.
    private Object dispatchWrite(int opcode, Object... args) {
        // Any throwable from a case, checked or not, is rethrown as is, so the IOExceptions of
        // JsonWriter reach callers without being declared.
        try {
            Object result = null;
            // The reduced value picks the case, so the same opcode can reach a different case
            // under a different seed.
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
                case 1: {
                    int intValue = (Integer) args[0];
                    result = this;
                    dispatch(56203);
                    // The int is widened and written through JsonWriter.value(long).
                    skipNullFields.value(intValue);
                    break;
                }
                case 2: {
                    long longValue = (Long) args[0];
                    result = this;
                    dispatch(17893);
                    skipNullFields.value(longValue);
                    break;
                }
                case 3: {
                    Object value = args[0];
                    boolean inline = (Boolean) args[1];
                    result = this;
                    int position = 0;
                    // When inline is requested and the dispatched check returns true for the
                    // value, an EncodingException is thrown whose message is formatted with the
                    // value's class.
                    if (inline && (Boolean) dispatch(168574, value)) {
                        // The class is looked up only for a non-null value, so a null value does
                        // not throw here.
                        Object[] formatArgs = {value == null ? null : value.getClass()};
                        short mask = (short) (MaskSource.mask() ^ 0xffffab74);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int decoded = codec.decodeChar(ch);
                            short[] table = KeyTable.values;
                            codePoints[index] = codec.encodeChar((table[index % table.length] ^ mask + mask + index) + decoded);
                            index++;
                        }
                        String message = String.format(new String(codePoints, 0, index), formatArgs);
                        throw new EncodingException(message);
                    }
                    // Null is tested before any getClass() call below, which would otherwise throw
                    // NullPointerException.
                    if (value == null) {
                        skipNullFields.nullValue();
                        break;
                    }
                    // JsonWriter.value(Number) writes the number's string form and rejects NaN and
                    // infinite values unless the writer is lenient.
                    if (value instanceof Number) {
                        skipNullFields.value((Number) value);
                        break;
                    }
                    if (value.getClass().isArray()) {
                        // A byte array is not written as an array of numbers. It goes to another
                        // opcode, and that call's result becomes the return value.
                        if (value instanceof byte[]) {
                            result = (JsonValueWriter) dispatch(81737, new Object[]{(byte[]) value});
                            break;
                        }
                        // Primitive int, double and boolean arrays are written element by element.
                        // Long elements go through another dispatch instead of straight to the
                        // writer.
                        skipNullFields.beginArray();
                        if (value instanceof int[]) {
                            int[] ints = (int[]) value;
                            int length = ints.length;
                            for (; position < length; position++) {
                                int element = ints[position];
                                skipNullFields.value(element);
                            }
                        } else if (value instanceof long[]) {
                            long[] longs = (long[]) value;
                            int length = longs.length;
                            for (; position < length; position++) {
                                dispatch(25542, longs[position]);
                            }
                        } else if (value instanceof double[]) {
                            double[] doubles = (double[]) value;
                            int length = doubles.length;
                            for (; position < length; position++) {
                                double element = doubles[position];
                                skipNullFields.value(element);
                            }
                        } else if (value instanceof boolean[]) {
                            boolean[] booleans = (boolean[]) value;
                            int length = booleans.length;
                            for (; position < length; position++) {
                                boolean element = booleans[position];
                                skipNullFields.value(element);
                            }
                        } else if (value instanceof Number[]) {
                            Number[] numbers = (Number[]) value;
                            int length = numbers.length;
                            for (int index = 0; index < length; index++) {
                                dispatch(219647, numbers[index], false);
                            }
                        } else {
                            Object[] objects = (Object[]) value;
                            int length = objects.length;
                            for (int index = 0; index < length; index++) {
                                dispatch(245187, objects[index], false);
                            }
                        }
                        skipNullFields.endArray();
                        break;
                    }
                    // Any Collection, including a Set, is written as a JSON array in iteration
                    // order.
                    if (value instanceof Collection) {
                        Collection collection = (Collection) value;
                        skipNullFields.beginArray();
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            dispatch(122595, iterator.next(), false);
                        }
                        skipNullFields.endArray();
                        break;
                    }
                    // Maps become JSON objects and each key must be a String. Any other key type
                    // makes the cast fail, and that failure is rethrown as an EncodingException
                    // formatted with the key and its class.
                    if (value instanceof Map) {
                        Map map = (Map) value;
                        skipNullFields.beginObject();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            Object key = entry.getKey();
                            try {
                                dispatch(76627, (String) key, entry.getValue());
                            } catch (ClassCastException e) {
                                Object[] formatArgs = {key, key.getClass()};
                                String message = String.format(FormatDecoder.decodeFormat("",
                                        (short) (KeySource.key() ^ 0xffffa97d), (short) (KeySource.key() ^ 0xffff8aec)), formatArgs);
                                throw new EncodingException(message, e);
                            }
                        }
                        skipNullFields.endObject();
                        break;
                    }
                    // The lookup order for other objects is an exact-class object encoder, then an
                    // exact-class value encoder, then the enum name, then the fallback encoder.
                    ResultCallback9 encoder = this.objectEncoders.get(value.getClass());
                    if (encoder != null) {
                        result = encodeObject(encoder, value, inline);
                        break;
                    }
                    EncoderCallback valueEncoder = (ResultHolder2<?>) this.valueEncoders.get(value.getClass());
                    if (valueEncoder != null) {
                        // A value encoder writes straight into this writer, and result stays this.
                        valueEncoder.encode(value, this);
                        break;
                    }
                    if (value instanceof Enum) {
                        // Enums are written by name(), not by toString().
                        dispatch(25544, ((Enum) value).name());
                        break;
                    }
                    // Objects that nothing above handles use the fallback encoder, with the
                    // caller's inline flag.
                    result = encodeObject(fallbackEncoder, value, inline);
                    break;
                }
                case 4: {
                    String value = (String) args[0];
                    result = this;
                    dispatch(53649);
                    skipNullFields.value(value);
                    break;
                }
                case 5: {
                    String name = (String) args[0];
                    int intValue = (Integer) args[1];
                    dispatch(209443);
                    skipNullFields.name(name);
                    result = (JsonValueWriter) dispatch(7663, intValue);
                    break;
                }
                case 6: {
                    String name = (String) args[0];
                    long longValue = (Long) args[1];
                    dispatch(89405);
                    skipNullFields.name(name);
                    result = (JsonValueWriter) dispatch(12772, longValue);
                    break;
                }
                case 7: {
                    String name = (String) args[0];
                    Object value = args[1];
                    // The choice between the two forwarding opcodes depends only on
                    // omitNullValues.
                    result = omitNullValues ? (JsonValueWriter) dispatch(71526, name, value) : (JsonValueWriter) dispatch(245197, name, value);
                    break;
                }
                case 8: {
                    boolean booleanValue = (Boolean) args[0];
                    result = this;
                    dispatch(125161);
                    skipNullFields.value(booleanValue);
                    break;
                }
                case 9: {
                    byte[] bytes = (byte[]) args[0];
                    result = this;
                    dispatch(242645);
                    // A null byte array is written as a JSON null, not as an empty string.
                    if (bytes == null) {
                        skipNullFields.nullValue();
                        break;
                    }
                    // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
                    skipNullFields.value(Base64.encodeToString(bytes, 2));
                    break;
                }
                case 10: {
                    Object value = args[0];
                    // Returns a Boolean, not this writer. For example, Integer 5, an int[] or null
                    // gives true, while a HashMap or a plain object gives false.
                    result = value == null || value.getClass().isArray() || value instanceof Collection || value instanceof Date
                            || value instanceof Enum || value instanceof Number;
                    break;
                }
                case 11: {
                    dispatch(224767);
                    skipNullFields.flush();
                    break;
                }
                case 12: {
                    EncoderCallback callback = (ResultCallback9) args[0];
                    Object value = args[1];
                    boolean inline = (Boolean) args[2];
                    result = this;
                    // With inline false the encoder's output is wrapped in its own JSON object.
                    // With inline true the encoder adds fields to an object that is already open.
                    if (!inline) {
                        skipNullFields.beginObject();
                    }
                    callback.encode(value, this);
                    if (!inline) {
                        skipNullFields.endObject();
                    }
                    break;
                }
                case 13: {
                    String name = (String) args[0];
                    Object value = args[1];
                    result = this;
                    dispatch(112391);
                    skipNullFields.name(name);
                    // The name is written even for a null value, so the field appears with an
                    // explicit null.
                    if (value == null) {
                        skipNullFields.nullValue();
                        break;
                    }
                    result = (JsonValueWriter) dispatch(130257, value, false);
                    break;
                }
                case 14: {
                    String name = (String) args[0];
                    Object value = args[1];
                    result = this;
                    // A null value writes nothing, not even the name, and the writer is returned
                    // unchanged.
                    if (value == null) {
                        break;
                    }
                    dispatch(211997);
                    skipNullFields.name(name);
                    result = (JsonValueWriter) dispatch(209431, value, false);
                    break;
                }
                case 15: {
                    // Once this writer has been closed as a nested writer, any further call to
                    // this case fails.
                    if (!open) {
                        String message = MessageDecoder.decodeMessage("",
                                (short) (KeySource.key() ^ 0xffff8be9), (short) (KeySource.key() ^ 0xffff85da));
                        throw new IllegalStateException(message);
                    }
                    JsonValueWriter nested = this.nestedWriter;
                    // The nested writer first receives an opcode of its own. It is then marked
                    // closed and detached, and only after that is the current object on this
                    // stream ended.
                    if (nested != null) {
                        nested.dispatch(196673);
                        this.nestedWriter.open = false;
                        this.nestedWriter = null;
                        skipNullFields.endObject();
                    }
                    break;
                }
                case 381: {
                    // The FieldKey cases get the field name through the key's own dispatch, then
                    // forward the name and value to a name-based case.
                    FieldKey field = (FieldKey) args[0];
                    long longValue = (Long) args[1];
                    result = (JsonValueWriter) dispatch(117490, (String) field.dispatch(104715), longValue);
                    break;
                }
                case 617: {
                    FieldKey field = (FieldKey) args[0];
                    int intValue = (Integer) args[1];
                    result = (JsonValueWriter) dispatch(222203, (String) field.dispatch(186443), intValue);
                    break;
                }
                case 714:
                    result = (JsonValueWriter) dispatch(163460, (String) args[0]);
                    break;
                case 861:
                    result = (JsonValueWriter) dispatch(206882, ((Boolean) args[0]).booleanValue());
                    break;
                case 957: {
                    FieldKey field = (FieldKey) args[0];
                    Object value = args[1];
                    result = (JsonValueWriter) dispatch(107275, (String) field.dispatch(112377), value);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // The declared RuntimeException return lets this line read as a throw, so the compiler
            // treats the branch as ended.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchWrite(opcode, args);
    }

    // Rethrows checked exceptions (such as those from JsonWriter) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
