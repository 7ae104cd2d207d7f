/*
 * Adapts int arrays to TypedArrayFactory by reporting array lengths, creating arrays, returning a
 * name string and a fixed size of 4. Each method sends a fixed id to handle, whose remainder by a
 * runtime key picks the case.
 */
package unnamed;

import app.integrity.ByteHelper;
import app.integrity.Entropy;

public final class IntArrayAdapter implements TypedArrayFactory<int[]> {
   @Override
   public String getName() {
      return (String) handle(134338);
   }

   // Routes each call by its id modulo a runtime key.
   private Object handle(int id, Object... args) {
      Object result;
      switch (id % (0x5eca1f1a ^ Entropy.get())) {
      case 1:
         result = ((int[]) args[0]).length;
         break;
      case 2:
         // A negative length throws NegativeArraySizeException.
         result = new int[((Integer) args[0]).intValue()];
         break;
      case 331:
         result = ByteHelper.decode("", (short) (Entropy.get() ^ 0x175b));
         break;
      case 508:
         // Cases 508 and 1501 call public methods, which enter handle again with their own ids.
         result = getArrayLength((int[]) args[0]);
         break;
      case 591:
         result = 4;
         break;
      case 1501:
         result = newIntArray((Integer) args[0]);
         break;
      // Unmatched remainders return null, so the unboxing in indexOf or size would throw
      // NullPointerException.
      default:
         return null;
      }

      return result;
   }

   @Override
   public int indexOf(Object array) {
      return (Integer) handle(139217, array);
   }

   @Override
   public Object newArray(int length) {
      return handle(161369, length);
   }

   @Override
   public int size() {
      return (Integer) handle(78174);
   }

   public int getArrayLength(int[] array) {
      return (Integer) handle(119902, new Object[]{array});
   }

   public int[] newIntArray(int length) {
      return (int[]) handle(138711, length);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }
}
