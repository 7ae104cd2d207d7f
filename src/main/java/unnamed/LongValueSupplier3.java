/*
 * Exposes a Long read from Config through ValueSupplier3; the single shared instance holds no
 * state.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueSupplier3 implements ValueSupplier3 {
   public static final ValueSupplier3 INSTANCE = new LongValueSupplier3();

   // The branch is picked by the code modulo a key derived at runtime.
   private Object handle(int code, Object... args) {
      switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2544:
            {
               Setting<Long> setting = Settings3.cacheTimeoutMs;
               // The value is unboxed and then boxed again into the Object result, so a null from
               // Config throws NullPointerException.
               return ((Long) Config.dispatchStatic(127706)).longValue();
            }
         default:
            return null;
      }
   }

   @Override
   public final Object getValue() {
      return this.handle(224742);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
