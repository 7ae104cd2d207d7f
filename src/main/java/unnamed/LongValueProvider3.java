/*
 * Serves one long setting as a FlagProvider2 via the shared INSTANCE: getValue and dispatch both
 * pass an id to computeLong, whose handled case returns Config.readLong's value boxed as a Long;
 * other reduced ids give null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueProvider3 implements FlagProvider2 {
   // The operation id is reduced by a runtime-derived modulus before dispatch.
   private  Object computeLong(int flag, Object... args)
   {
	   switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
	   {
	   case 2544:{
	      FlagValue<Long> __cacheTimeoutMs = Flags.cacheTimeoutMs;
	         return ((Long) Config.readLong(97059)).longValue();
	   }
	   }
	   return null;
   }
   
   @Override
   public Object dispatch(int id, Object... args) {
       return computeLong(id, args);
   }
    public static final FlagProvider2 INSTANCE = new LongValueProvider3();

    @Override public  final Object getValue() {
       return computeLong(234958);
    }
}
