/*
 * Hands out the libcore.io Memory class object: getMemoryClass passes a fixed code to dispatch,
 * whose matching case returns Memory.class and whose other cases return null.
 */
package unnamed;

import app.loader.FastRandomSource;

import libcore.io.Memory;

public final class MemoryClassHolder {
   public static final int DEFAULT_ID;

   static {
      DEFAULT_ID = 0;
      // Resolves the Memory class while this holder is initialised.
      Class<Memory> memoryClass = Memory.class;
   }

   public static Object dispatch(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
         case 2:
            return Memory.class;
         default:
            return null;
      }
   }

   public static Class<?> getMemoryClass() {
      return (Class)dispatch(38312);
   }
}
