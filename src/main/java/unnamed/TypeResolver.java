/*
 * Maps a reflective Type to a value of T, with a numbered dispatch hook.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver<T> {
    T resolve(Type type);

    Object dispatch(int i, Object... objArr);
}
