/*
 * A shared supplier whose getValue goes through an id-keyed switch; its one case reads a Boolean
 * from SingletonProvider2.currentValue and returns it re-boxed, and remainders without a case give
 * null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BooleanFlagSupplier implements ValueSupplier3 {
   public static final ValueSupplier3 instance = new BooleanFlagSupplier();

   private Object dispatch2(int id, Object... args) {
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2544:
         ConfigValue<Long> timeout = Settings3.cacheTimeoutMs;
         // Unboxing the read value throws NullPointerException if currentValue returns null.
         return Boolean.valueOf(((Boolean)SingletonProvider2.currentValue(186446)).booleanValue());
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatch2(id, args);
   }

   @Override
   public final Object getValue() {
      return this.dispatch2(35746, new Object[0]);
   }
}
