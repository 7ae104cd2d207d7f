/*
 * Wraps a single reflected Field, passed to TypeUtils.checkNotNull before it is stored.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapper {
    public final Field field;

    public FieldWrapper(Field field) {
        TypeUtils.checkNotNull(field);
        this.field = field;
    }
}
