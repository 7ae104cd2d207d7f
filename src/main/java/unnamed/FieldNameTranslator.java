/*
 * Turns a reflected field into a name string and exposes a generic dispatcher.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNameTranslator
{
    String translateName(Field field);

    Object invoke(int op, Object... args);
}
