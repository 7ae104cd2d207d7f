/*
 * Exposes a set of registry entries alongside the selector dispatch inherited from Dispatcher2.
 */
package unnamed;

import java.util.Set;

public interface EntryRegistry extends Dispatcher2 {
   Set<RegistryEntry> entries();

   @Override
   Object dispatch(int var1, Object... var2);
}
