/*
 * Provides a shared singleton ValueProvider whose get returns ValueSource.readKeys. The call goes
 * through a keyed switch with a runtime divisor, so a key that misses the case yields null.
 */
package unnamed;

import app.integrity.Entropy;

public final class ValueSupplierC implements ValueProvider {
   public static final ValueProvider INSTANCE = new ValueSupplierC();

   // Routes a call by key; the modulus is computed at runtime.
   private Object dispatchValue(int key, Object... args) {
      // The divisor is computed again on each call, and an unmatched remainder returns null rather
      // than throwing.
      switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
         return ValueSource.readKeys();
      default:
         return null;
      }
   }

   @Override
   public Object invokeDispatch(int key, Object... args) {
      return this.dispatchValue(key, args);
   }

   @Override
   public final Object get() {
      return this.dispatchValue(131651);
   }
}
