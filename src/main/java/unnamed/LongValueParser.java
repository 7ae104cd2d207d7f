/*
 * Flag subclass that reads its value from a string as a long. parseValue sends the value through
 * the dispatcher, which returns a Long, or on bad input logs an error naming the flag and the
 * rejected text and returns null. Ids it does not handle go on to the parent's dispatchCall.
 */
package unnamed;

import android.util.Log;

import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import loader.ShortCipher;
import loader.StringCipher;
import loader.TextCipher;

public final class LongValueParser extends Flag2 {
   public LongValueParser(FlagConfig config, String name, Long defaultValue, boolean flag) {
      // The parent always gets true and null for its last two arguments.
      super(config, name, defaultValue, true, null);
   }

   private Object dispatch(int op, Object... args) {
      int key = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch (key) {
         case 1: {
            Object value = (Object) args[0];
            Long parsed;
            try {
               // The value must be a String, or the cast throws ClassCastException, which this
               // catch does not handle; "42" gives 42L, while "4.2" or "" throw
               // NumberFormatException.
               parsed = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
               // The flag's name is fetched from the parent by operation id to put in the error
               // message.
               String name = (String) super.dispatchCall(107270);
               int nameLength = String.valueOf(name).length();
               String text = (String) value;
               int textLength = text.length();
               // The capacity is name length plus text length plus 25, for example 8 + 25 + 3 =
               // 36; it is only a starting size, so the builder still grows if needed.
               String message = new StringBuilder(nameLength + 25 + textLength)
                     .append(StringCipher.decode("",
                     (short) (SeedGenerator.getSeed() ^ 0xffff87c9), (short) (SeedGenerator.getSeed() ^ 0xffffef02))).append(name)
                     .append(TextCipher.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffac55))).append(text).toString();
               Log.e(ShortCipher.decode("",
                     (short) (FastRandomSource.getSeed() ^ 0xffffaf5d)), message);
               // A null result tells the caller the text was not a valid long.
               parsed = null;
            }
            return parsed;
         }
         default:
            // Unhandled ids reach the parent as the already reduced key, not the original id.
            return super.dispatchCall(key, args);
      }
   }

   @Override
   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   @Override
   public final Object parseValue(Object value) {
      return (Object) this.dispatch(120039, value);
   }
}
