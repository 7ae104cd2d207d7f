/*
 * Abstract base declaring two operations on a target object at a long offset, with two shared
 * instances: primary, a ListFieldSchema, and fallback, a ListMerger. getPrimary and getFallback
 * reach them through dispatchStatic. That method maps an op code by its remainder modulo a
 * runtime-derived divisor: remainder 11 yields primary, 12 yields fallback, and anything else
 * yields null.
 */
package unnamed;

import app.integrity.Entropy;

public abstract class MemoryAccessor {
   public static final MemoryAccessor primary = new ListFieldSchema(null);
   public static final MemoryAccessor fallback = new ListMerger(null);

   public abstract void clearField(Object target, long offset);

   public abstract <L> void putReference(Object target, Object source, long offset);

   public MemoryAccessor() {
   }

   public MemoryAccessor(MemoryAccessorBase base) {
      this();
   }

   public static MemoryAccessor getPrimary() {
      return (MemoryAccessor) dispatchStatic(89349);
   }

   public static MemoryAccessor getFallback() {
      return (MemoryAccessor) dispatchStatic(211602);
   }

   public abstract Object dispatch(int op, Object... args);

   public static Object dispatchStatic(int op, Object... args) {
      MemoryAccessor result = null;
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 11:
            result = primary;
            return result;
         case 12:
            result = fallback;
            return result;
         default:
            result = null;
            return result;
      }
   }
}
