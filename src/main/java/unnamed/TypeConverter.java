/*
 * Converts a reflective Type into a value of T, with an untyped invoke for other operations.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter<T> {
    Object invoke(int op ,Object... a);
    T convert(Type type);
}
