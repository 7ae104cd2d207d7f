/*
 * Narrows a long to int exactly. toIntExact boxes the value into dispatchToInt, which casts it and
 * throws ArithmeticException when the round trip changes it.
 */
package unnamed;

import app.integrity.Entropy;

public class SafeCast {
   public static Object dispatchToInt(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: {
         long value = (Long) args[0];
         // For example, 2147483648L casts to -2147483648, which differs from the input, so the
         // check below throws.
         int narrowed = (int) value;
         // Fails when the value does not fit in an int
         if (value != (long) narrowed) {
            throw new ArithmeticException();
         }
         return narrowed;
      }
      default:
         return null;
      }
   }

   public static int toIntExact(long value) {
      return (Integer) dispatchToInt(25862, value);
   }
}
