/*
 * Records suppressed throwables per owning throwable in a SuppressedRegistry. addSuppressed hands
 * both throwables to handle. When they are different objects, a null suppressed throwable fails
 * Objects.requireNonNull, and any other is appended to the list the registry returns for the
 * owner. When they are the same object, including both null, an IllegalArgumentException is thrown
 * with it as the cause.
 */
package unnamed;

import java.util.Objects;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;

public final class ThrowableSuppressor extends SuppressorBase {
   public final SuppressedRegistry suppressedRegistry = new SuppressedRegistry();

   // Routes each call by its id modulo a runtime key.
   private Object handle(int id, Object... args) {
      switch (id % (0x5eca1f1a ^ Entropy.get())) {
      case 1: {
         Throwable throwable = (Throwable) args[0];
         Throwable suppressed = (Throwable) args[1];
         // Compares identity, not equals, so an equal but distinct throwable is still accepted.
         if (suppressed != throwable) {
            short key = (short) (Entropy.get() ^ 0x7c2a);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
               // Each message character is toValue of the code point minus three times the key
               // plus its position. The message is built even when requireNonNull passes.
               chars[count] = strategy.fromValue(strategy.toValue(codePoint) - (key + key + key + count));
               count++;
            }
            Objects.requireNonNull(suppressed, new String(chars, 0, count));
            this.suppressedRegistry.get(throwable, true).add(suppressed);
            return null;
         }
         // A throwable cannot suppress itself.
         short key = (short) (Entropy.get() ^ 0x3575);
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int count = 0;
         while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] table = KeyTable.KEYS;
            // Since + binds tighter than ^, each character subtracts the table entry XOR (key plus
            // position). The table index wraps with the modulo.
            chars[count] = strategy.fromValue(value - (table[count % table.length] ^ key + count));
            count++;
         }
         String message = new String(chars, 0, count);
         // The rejected throwable becomes the cause, so it stays visible in the stack trace.
         throw new IllegalArgumentException(message, suppressed);
      }
      default:
         return null;
      }
   }

   @Override
   public final void addSuppressed(Throwable throwable, Throwable suppressed) {
      handle(225697, throwable, suppressed);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }
}
