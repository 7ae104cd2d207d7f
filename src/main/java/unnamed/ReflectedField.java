/*
 * Wraps one java.lang.reflect.Field, which passes through Preconditions3.checkNotNull before it is
 * stored.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedField {
    public final Field field;

    public ReflectedField(Field field) {
        Preconditions3.checkNotNull(field);
        this.field = field;
    }
}
