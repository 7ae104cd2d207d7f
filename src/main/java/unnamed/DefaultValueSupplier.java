/*
 * Returns AppSettings.defaults() through the ValueProvider interface. Both get() and dispatch pass
 * a command to getDefault, which returns the defaults only on one remainder and null on every
 * other.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultValueSupplier implements ValueProvider {
   public static final ValueProvider INSTANCE = new DefaultValueSupplier();

   private Object getDefault(int command, Object... args) {
      // The remainder comes from a divisor that mixes a constant with Entropy.lazyHash(), so the
      // hash as well as the command picks the branch.
      if (command % (0x5eca1f1a ^ Entropy.lazyHash()) != 2346) {
         return null;
      } else {
         return AppSettings.defaults();
      }
   }

   @Override
   public Object dispatch(int command, Object... args) {
      return this.getDefault(command, args);
   }

   @Override
   public final Object get() {
      return (Object) this.getDefault(134002);
   }
}
