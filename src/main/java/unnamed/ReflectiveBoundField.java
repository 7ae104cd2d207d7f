/*
 * Binds one reflected Java field to a JSON name. It reads a value with its type adapter into a
 * target object and writes the field's current value back out. The factory builds it with either
 * an adapter named by an annotation or one looked up from the JsonMapper, and jsonAdapterPresent
 * records which. The three public methods forward fixed ids to a dispatcher that picks a branch by
 * id modulo a value from Entropy.lazyHash(). The read and write branches return null, while
 * isFieldChanged unboxes a Boolean.
 */
package unnamed;

import java.lang.reflect.Field;

import app.integrity.Entropy;

public class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField {
    public final ReflectiveTypeAdapterFactory factory;
    public final Field field;
    public final boolean jsonAdapterPresent;
    public final JsonAdapter typeAdapter;
    public final JsonMapper context;
    public final TypeToken fieldType;
    public final boolean isPrimitive;

    public ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean jsonAdapterPresent, JsonAdapter typeAdapter, JsonMapper context, TypeToken fieldType, boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.factory = factory;
        this.field = field;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.isPrimitive = isPrimitive;
    }

    private Object call(int id, Object... args) throws IllegalAccessException {
        Boolean result = null;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    JsonInput in = (JsonInput) args[0];
                    Object target = args[1];
                    // The read happens before the null check, so the JSON value is consumed even
                    // when it is then not stored.
                    Object value = typeAdapter.read(in);
                    // A null read is not assigned to a primitive field
                    if (value == null && isPrimitive) {
                        break;
                    }
                    field.set(target, value);
                    break;
                }
            case 2:
                {
                    JsonOutput out = (JsonOutput) args[0];
                    Object source = args[1];
                    Object value = field.get(source);
                    (jsonAdapterPresent ? typeAdapter : new TypeAdapterWrapper<>(context, typeAdapter, fieldType.getType())).write(out, value);
                    break;
                }
            case 3:
                {
                    Object source = args[0];
                    // True only for a serialized field whose value is not the source object
                    // itself, so a field pointing back at its owner is skipped.
                    result = this.serialized && field.get(source) != source;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void readField(JsonInput in, Object target) throws IllegalAccessException {
        call(145763, in, target);
    }

    @Override
    public void writeField(JsonOutput out, Object source) throws IllegalAccessException {
        call(176327, out, source);
    }

    @Override
    public boolean isFieldChanged(Object source) throws IllegalAccessException {
        return (Boolean) call(7056, source);
    }

    @Override
    public Object dispatch(int id, Object... args) throws IllegalAccessException {
        return call(id, args);
    }
}
