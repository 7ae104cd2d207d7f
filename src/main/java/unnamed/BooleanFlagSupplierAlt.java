/*
 * A shared supplier whose getValue goes through an id-keyed switch; its one case reads a Boolean
 * from FlagReader.readFlag and returns it re-boxed, and remainders without a case give null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BooleanFlagSupplierAlt implements ValueSupplier3 {
   public static final ValueSupplier3 instance = new BooleanFlagSupplierAlt();

   private Object dispatch23(int id, Object... args) {
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2544:
         ConfigValue<Long> timeout = Settings3.cacheTimeoutMs;
         // Unboxing the read value throws NullPointerException if readFlag returns null.
         return Boolean.valueOf(((Boolean)FlagReader.readFlag(219648)).booleanValue());
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatch23(id, args);
   }

   @Override
   public final Object getValue() {
      return this.dispatch23(163446, new Object[0]);
   }
}
