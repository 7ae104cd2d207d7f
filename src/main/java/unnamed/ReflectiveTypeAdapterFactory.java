/*
 * Builds JSON adapters for ordinary classes by reflection: create resolves a constructor supplier
 * and a name-to-field map, then wraps both in Adapter2. getBoundFields walks the class and its
 * superclasses and keeps the fields the Excluder admits in either direction. It makes those fields
 * accessible, resolves their generic types against the requested type and creates one
 * ReflectiveBoundField per JSON name. Adapter2 reads objects by matching incoming names against
 * that map and writes them by visiting the map in order. Each public method forwards a fixed id to
 * a dispatcher that picks a branch by id modulo a value from Entropy.lazyHash().
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.SeedStore;

public final class ReflectiveTypeAdapterFactory implements AdapterFactory {
    /**
     * Shared reflection helper that opens access to each bound field before Adapter2 reads or
     * writes it.
     */
    public final ReflectionAccessor accessor = ReflectionAccessor.getInstance();
    public final ConstructorConstructor constructorConstructor;
    public final FieldNameTranslator fieldNameTranslator;
    public final Excluder excluder;
    public final AdapterAnnotationFactory annotationFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNameTranslator fieldNameTranslator, Excluder excluder, AdapterAnnotationFactory annotationFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNameTranslator = fieldNameTranslator;
        this.excluder = excluder;
        this.annotationFactory = annotationFactory;
    }

    /**
     * Static branch: a field is included only if the Excluder rejects neither its declared class
     * nor the field itself for the given direction. An unmatched id returns null.
     */
    public static Object callStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 6:
                {
                    Field field = (Field) args[0];
                    boolean serialize = (Boolean) args[1];
                    Excluder excluder = (Excluder) args[2];
                    return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
                }
            default:
                return null;
        }
    }

    private Object call(int id, Object... args) {
        Object result;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    JsonMapper context = (JsonMapper) args[0];
                    Field field = (Field) args[1];
                    String name = (String) args[2];
                    TypeToken fieldType = (TypeToken) args[3];
                    boolean serialize = (Boolean) args[4];
                    boolean deserialize = (Boolean) args[5];
                    // Recorded on the bound field, which checks it whenever the adapter reads
                    // null.
                    boolean isPrimitive = PrimitiveTypes.isPrimitive(fieldType.getRawType());
                    UsesAdapter annotation = field.getAnnotation(UsesAdapter.class);
                    JsonAdapter mapped;
                    if (annotation != null) {
                        // An annotation on the field takes priority. annotationFactory builds its
                        // adapter from the constructor source, the mapper and the field type.
                        mapped = annotationFactory.getTypeAdapter(constructorConstructor, context, fieldType, annotation);
                    } else {
                        mapped = null;
                    }
                    boolean jsonAdapterPresent = mapped != null;
                    // Without an annotation-built adapter, the mapper supplies the adapter for the
                    // field type, and jsonAdapterPresent stays false so that writes get wrapped.
                    JsonAdapter typeAdapter = mapped == null ? context.getAdapter(fieldType) : mapped;
                    result = new ReflectiveBoundField(this, name, serialize, deserialize, field, jsonAdapterPresent, typeAdapter, context, fieldType, isPrimitive);
                    break;
                }
            case 2:
                // A direction flag of true asks about serialization and false about
                // deserialization, checked against this factory's Excluder.
                result = includeField((Field) args[0], (Boolean) args[1], excluder);
                break;
            case 3:
                {
                    JsonMapper context = (JsonMapper) args[0];
                    TypeToken type = (TypeToken) args[1];
                    Class raw = (Class) args[2];
                    // Insertion order is kept, so writing follows declaration order with subclass
                    // fields before superclass fields.
                    LinkedHashMap boundFields = new LinkedHashMap<>();
                    result = boundFields;
                    // Interfaces get an empty map without any of their fields being examined.
                    if (raw.isInterface()) {
                        break;
                    }
                    Type declaredType = type.getType();
                    // Walks up the hierarchy until Object. Each pass ends by resolving the
                    // superclass against the current type, so inherited generic fields see
                    // concrete type arguments.
                    for (; raw != Object.class; raw = type.getRawType()) {
                        for (Field field : raw.getDeclaredFields()) {
                            boolean serialize = field(field, true);
                            boolean deserialize = field(field, false);
                            // A field excluded in both directions is skipped entirely and is never
                            // made accessible.
                            if (serialize || deserialize) {
                                accessor.makeAccessible(field);
                                // Resolving against the requested type turns a type variable such
                                // as T in a generic field into the caller's concrete argument.
                                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                                List<String> fieldNames = getFieldNames(field);
                                BoundField previous = null;
                                int size = fieldNames.size();
                                for (int i = 0; i < size; i++) {
                                    String name = fieldNames.get(i);
                                    // Only the primary name is used for serialization
                                    if (i != 0) {
                                        serialize = false;
                                    }
                                    // put returns whatever was already bound under this name
                                    // earlier in the walk, for example a subclass field with the
                                    // same JSON name.
                                    BoundField replaced = (BoundField) boundFields.put(name, createBoundField(context, field, name, TypeToken.get(fieldType), serialize, deserialize));
                                    // Only the first clash for each field is remembered and
                                    // reported.
                                    if (previous == null) {
                                        previous = replaced;
                                    }
                                }
                                // A name bound twice aborts the whole build with
                                // IllegalArgumentException. The message gives the declared type
                                // and the JSON name of the earlier binding.
                                if (previous != null) {
                                    StringBuilder builder = new StringBuilder().append(declaredType);
                                    short key = (short) (SeedStore.nextInt() ^ 0x1673);
                                    int[] codes = new int[""
                                            .length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                                        int decoded = strategy.decode(codePoint);
                                        short[] keys = KeyTable.KEYS;
                                        // The message text is built per code point: decode it, add
                                        // a KeyTable entry chosen by the index modulo the table
                                        // length XORed with twice the key plus the index, and
                                        // re-encode.
                                        codes[length] = strategy.encode((keys[length % keys.length] ^ key + key + length) + decoded);
                                        length++;
                                    }
                                    String message = builder.append(new String(codes, 0, length)).append(previous.name).toString();
                                    throw new IllegalArgumentException(message);
                                }
                            }
                        }
                        // Moves on to the superclass. The loop header then refreshes raw from this
                        // new type.
                        type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
                    }
                    break;
                }
            case 4:
                {
                    Field field = (Field) args[0];
                    FieldName annotation = field.getAnnotation(FieldName.class);
                    // Without FieldName, the name comes from fieldNameTranslator alone.
                    if (annotation == null) {
                        result = Collections.singletonList(fieldNameTranslator.translateName(field));
                        break;
                    }
                    String value = annotation.value();
                    String[] alternates = annotation.alternate();
                    if (alternates.length == 0) {
                        result = Collections.singletonList(value);
                        break;
                    }
                    // The primary name comes first, then the alternates in order. Two alternates
                    // give a list of 3 names, all usable when reading.
                    int capacity = alternates.length + 1;
                    ArrayList names = new ArrayList<>(capacity);
                    result = names;
                    names.add(value);
                    for (String alternate : alternates) {
                        names.add(alternate);
                    }
                    break;
                }
            case 353:
                {
                    JsonMapper context = (JsonMapper) args[0];
                    Class<Object> objectClass = Object.class;
                    TypeToken type = (TypeToken) args[1];
                    Class raw = type.getRawType();
                    // Primitive raw types such as int are not assignable to Object, so create
                    // returns null for them.
                    if (!objectClass.isAssignableFrom(raw)) {
                        result = null;
                        break;
                    }
                    // The supplier says how new instances are made, and Adapter2 calls it once for
                    // each non-null JSON object it reads.
                    Supplier constructor = constructorConstructor.get(type);
                    Map<String, BoundField> boundFields = getBoundFields(context, type, raw);
                    result = new Adapter2<>(constructor, boundFields);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static boolean includeField(Field field, boolean serialize, Excluder excluder) {
        return (Boolean) callStatic(188086, field, serialize, excluder);
    }

    @Override
    public <T> JsonAdapter<T> create(JsonMapper context, TypeToken<T> type) {
        return (JsonAdapter) call(75585, context, type);
    }

    public final BoundField createBoundField(JsonMapper context, Field field, String name, TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        return (BoundField) call(91690, context, field, name, fieldType, serialize, deserialize);
    }

    public boolean field(Field field, boolean serialize) {
        return (Boolean) call(2353, field, serialize);
    }

    public final Map<String, BoundField> getBoundFields(JsonMapper context, TypeToken<?> type, Class<?> raw) {
        return (Map) call(42321, context, type, raw);
    }

    public final List<String> getFieldNames(Field field) {
        return (List) call(70534, field);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    /**
     * Reads and writes one object type using a constructor supplier and the bound-field map from
     * getBoundFields. The map is kept by reference, not copied.
     */
    public static final class Adapter2<T> extends JsonAdapter<T> {
        public final Supplier<T> constructor;
        public final Map<String, BoundField> boundFields;

        public Adapter2(Supplier<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        private Object call(int id, Object... args) {
            Object result = null;
            // Unmatched calls pass this reduced selector, not the original id, on to
            // JsonAdapter.dispatch.
            int selector = id % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (selector) {
                case 5:
                    {
                        JsonInput in = (JsonInput) args[0];
                        // A JSON null consumes the token and yields null without constructing an
                        // instance.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            result = null;
                            break;
                        }
                        result = constructor.get();
                        try {
                            in.beginObject();
                            while (in.hasNext()) {
                                String name = in.nextName();
                                // Unknown names and fields excluded from deserialization are
                                // skipped with skipValue, so extra JSON members are ignored.
                                BoundField field = boundFields.get(name);
                                if (field != null && field.deserialized) {
                                    field.readField(in, result);
                                    continue;
                                }
                                in.skipValue();
                            }
                        } catch (IllegalStateException e) {
                            // Malformed structure surfaces as JsonSyntaxException, while
                            // IllegalAccessException is raised as an AssertionError.
                            // getBoundFields made every bound field accessible beforehand.
                            throw new JsonSyntaxException(e);
                        } catch (IllegalAccessException e) {
                            throw new AssertionError(e);
                        }
                        // endObject sits outside the try, so any IllegalStateException it throws
                        // is not converted to JsonSyntaxException.
                        in.endObject();
                        break;
                    }
                case 7:
                    {
                        JsonOutput out = (JsonOutput) args[0];
                        Object value = args[1];
                        if (value == null) {
                            out.nullValue();
                            break;
                        }
                        out.beginObject();
                        try {
                            for (BoundField field : boundFields.values()) {
                                // A field is written with its name only when isFieldChanged allows
                                // it, so fields not serialized and self-references are left out.
                                if (field.isFieldChanged(value)) {
                                    out.name(field.name);
                                    field.writeField(out, value);
                                }
                            }
                        } catch (IllegalAccessException e) {
                            throw new AssertionError(e);
                        }
                        out.endObject();
                        break;
                    }
                default:
                    return super.dispatch(selector, args);
            }
            return result;
        }

        @Override
        public T read(JsonInput in) {
            return (T) call(199840, in);
        }

        @Override
        public void write(JsonOutput out, T value) {
            call(209246, out, value);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return call(id, args);
        }
    }

    /**
     * Holds one JSON name with its direction flags. Subclasses supply the reflective read, write
     * and change check.
     */
    public abstract static class BoundField {
        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract void readField(JsonInput in, Object target) throws IllegalAccessException;

        public abstract void writeField(JsonOutput out, Object source) throws IllegalAccessException;

        public abstract boolean isFieldChanged(Object source) throws IllegalAccessException;

        public abstract Object dispatch(int id, Object... args) throws IllegalAccessException;
    }
}
