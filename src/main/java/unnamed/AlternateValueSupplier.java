/*
 * Returns AppSettings.alternateValues() through the ValueProvider interface. Both get() and
 * invokeDispatch pass a command to getAlternate, which returns the settings only on one remainder
 * and null on every other.
 */
package unnamed;

import app.integrity.Entropy;

public final class AlternateValueSupplier implements ValueProvider {
   public static final ValueProvider INSTANCE = new AlternateValueSupplier();

   private Object getAlternate(int command, Object... args) {
      // The divisor mixes a constant with Entropy.lazyHash(), so the remainder depends on that
      // hash as well as on the command.
      if (command % (0x5eca1f1a ^ Entropy.lazyHash()) != 2346) {
         return null;
      } else {
         return AppSettings.alternateValues();
      }
   }

   @Override
   public Object invokeDispatch(int command, Object... args) {
      return this.getAlternate(command, args);
   }

   @Override
   public final Object get() {
      return (Object) this.getAlternate(228042);
   }
}
