/*
 * Captures a generic Java type for Gson, keeping its canonical form, its raw class and a hash
 * computed once. The no-argument constructor reads the type from the generic superclass of the
 * runtime subclass. The Type constructor canonicalizes a given type after a non-null check.
 * Equality compares canonical types with $Gson$Types.equals, and the string form comes from
 * $Gson$Types.typeToString. Public members pass numeric ids to two dispatch methods that reduce
 * them modulo a value from Entropy.lazyHash().
 */
package unnamed;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import integrity.CharCursor;
import integrity.KeyTable;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public class TypeToken<T> {
    /**
     * Cached from the canonical type at construction, so equal canonical types report the same
     * hash without recomputing it.
     */
    public final int hashCode;
    public final Type runtimeType;
    public final Class<? super T> rawType;

    public static TypeToken<?> fromType(Type type) {
        return (TypeToken) dispatch2(63485, type);
    }

    public static Type canonicalType(Class<?> cls) {
        return (Type) dispatch2(206897, cls);
    }

    public static <T> TypeToken<T> get(Class<T> cls) {
        return (TypeToken) dispatch2(56431, cls);
    }

    public final Class<? super T> getRawType() {
        return (Class) dispatch(101094, new Object[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) dispatch(116060, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(100006, new Object[0])).intValue();
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public final Type getType() {
        return (Type) dispatch(157519, new Object[0]);
    }

    @Override
    public final String toString() {
        return (String) dispatch(176191, new Object[0]);
    }

    public TypeToken() {
        // getClass() returns the anonymous subclass, so new TypeToken<List<String>>() {} yields
        // List<String> from that subclass's generic superclass.
        Type canonicalType = canonicalType(getClass());
        this.runtimeType = canonicalType;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonicalType);
        this.hashCode = canonicalType.hashCode();
    }

    public TypeToken(Type type) {
        // checkNotNull stops a null type before canonicalization, so all three fields are always
        // derived from a non-null type.
        Type canonical = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.runtimeType = canonical;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonical);
        this.hashCode = canonical.hashCode();
    }

    // Maps an encoded call id to the static member it stands for.
    public static Object dispatch2(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 7:
                // Both cases use the Type constructor, because a Class is itself a Type.
                return new TypeToken((Class) args[0]);
            case 8:
                return new TypeToken((Type) args[0]);
            case 9:
                // A subclass that extends TypeToken without a type argument has a plain Class as
                // its superclass, so construction fails with a RuntimeException. Otherwise the
                // first actual type argument is canonicalized and returned.
                Type genericSuperclass = ((Class) args[0]).getGenericSuperclass();
                if (!(genericSuperclass instanceof Class)) {
                    return $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
                }
                short s = (short) (SeedSource.getSeed() ^ 0xffffd3bf);
                short s1 = (short) (SeedSource.getSeed() ^ 0xffffe1cf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int value = strategy.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    // Each value is raised by the cycling key XORed with s + s + n * s1, since +
                    // binds tighter than ^.
                    codes[n] = strategy.fromValue((keys[n % keys.length] ^ s + s + n * s1) + value);
                    n++;
                }
                String message = new String(codes, 0, n);
                throw new RuntimeException(message);
            default:
                return null;
        }
    }

    // Maps an encoded call id to the instance member it stands for.
    private Object dispatch(int id, Object... args) {
        int code = id % (0x5eca1f1a ^ Entropy.lazyHash());
        if (code == 1) {
            return this.rawType;
        }
        if (code == 2) {
            return this.runtimeType;
        }
        if (code == 861) {
            Object other = args[0];
            // Null and any object that is not a TypeToken compare unequal; otherwise only the
            // canonical runtime types are compared.
            return Boolean.valueOf(!(other instanceof TypeToken) ? false : $Gson$Types.equals(this.runtimeType, ((TypeToken) other).runtimeType));
        }
        if (code == 1264) {
            return Integer.valueOf(this.hashCode);
        }
        // Every remainder not matched above yields null.
        if (code != 2217) {
            return null;
        }
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
