/*
 * Builds two fixed lookup tables that pair each of the nine primitive classes, void included, with
 * its wrapper class, and answers wrapping queries through them. A static initializer fills two
 * local hash maps through putPair, then publishes read-only views of them. Every operation is
 * routed through dispatch, which reduces the opcode by a key taken from FastRandomSource at run
 * time before it chooses a branch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class contains various utility methods for dealing with Java primitive types and their
 * corresponding wrapper types.
 */
public final class PrimitiveWrappers {
    /** A map from primitive types to wrapper types. */
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;

    /** A map from wrapper types to primitive types. */
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    /**
     * Hands one primitive/wrapper pairing and both target maps to dispatch, so that both
     * directions of the pairing are recorded by a single call.
     */
    public static void putPair(Map<Class<?>, Class<?>> toWrapper, Map<Class<?>, Class<?>> toPrimitive,
                                Class<?> primitiveType, Class<?> wrapperType) {
        dispatch(130256, toWrapper, toPrimitive, primitiveType, wrapperType);
    }

    public static Object dispatch(int opcode, Object... args) {
        Object result = null;
        // The modulus depends on FastRandomSource.getSeed(), so the branch an opcode reaches is
        // fixed only once that seed is. An opcode that matches no case returns null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                Map toWrapper = (Map) args[0];
                Map toPrimitive = (Map) args[1];
                Class primitiveType = (Class) args[2];
                Class wrapperType = (Class) args[3];
                // Both maps are written so that a pair can be found from either side. Storing the
                // same primitive or wrapper again would overwrite the earlier entry.
                toWrapper.put(primitiveType, wrapperType);
                toPrimitive.put(wrapperType, primitiveType);
                break;
            case 3:
                Type type = (Type) args[0];
                // The result is a boxed Boolean. Only the nine primitive Class objects are keys,
                // so a wrapper class, an array class or any other Type yields false.
                result = primitiveToWrapper.containsKey(type);
                break;
            case 4:
                Class input = (Class) args[0];
                Class klass = primitiveToWrapper.get(Preconditions3.checkNotNull(input));
                // A class with no entry is returned unchanged. For example, String.class comes
                // back as is, while int.class maps to Integer.class.
                if (klass == null) {
                    return input;
                }
                return klass;
        }
        return result;
    }

    static {
        // Sixteen initial slots hold the nine entries without resizing, because at HashMap's
        // default 0.75 load factor the resize threshold is 12.
        int expectedSize = 16;
        Map _primitiveToWrapper = new HashMap(expectedSize);
        Map _wrapperToPrimitive = new HashMap(expectedSize);
        // primitiveToWrapper is not assigned until after these calls. During initialization, only
        // the branch that writes into the maps passed as arguments can work.
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Boolean.TYPE, Boolean.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Byte.TYPE, Byte.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Character.TYPE, Character.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Double.TYPE, Double.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Float.TYPE, Float.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Integer.TYPE, Integer.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Long.TYPE, Long.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Short.TYPE, Short.class);
        putPair(_primitiveToWrapper, _wrapperToPrimitive, Void.TYPE, Void.class);
        // The read-only views stop callers from changing the shared tables, and the backing maps
        // are local, so nothing else can reach them after this block.
        primitiveToWrapper = Collections.unmodifiableMap(_primitiveToWrapper);
        wrapperToPrimitive = Collections.unmodifiableMap(_wrapperToPrimitive);
    }

    /**
     * Returns the corresponding wrapper type of {@code type} if it is a primitive type; otherwise
     * returns {@code type} itself. Idempotent.
     *
     * <pre>
     *     wrap(int.class) == Integer.class
     *     wrap(Integer.class) == Integer.class
     *     wrap(String.class) == String.class
     * </pre>
     */
    public static <T> Class<T> wrap(Class<T> type) {
        // The double cast through the raw Class type turns dispatch's Object result into Class<T>.
        // The cast is unchecked.
        return (Class<T>) (Class) dispatch(0x31e6, type);
    }
}
