/*
 * Builds a value from a Context, names the initializers it depends on, and answers numbered opcode
 * calls.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
   T create(Context context);

   List<Class<? extends ComponentInitializer<?>>> getDependencies();

   Object invoke(int opcode, Object... args);
}
