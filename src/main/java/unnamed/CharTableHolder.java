/*
 * Builds class-wide constants once, in the static initializer: a char array made by shifting each
 * code point of a packed string by a position-dependent amount, an int table, and a value read
 * from that table at index 47.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.SlotStore;

public final class CharTableHolder extends TableBase {
   public static final char[] chars;
   public static final int[] table;
   public static final int lookupValue;

   static {
      // Decodes the obfuscated character table
      short key = (short) (SlotStore.seed() ^ 0xffffe9f3);
      short step = (short) (SlotStore.seed() ^ 0xffffa638);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      while (stream.hasNext()) {
         int ch = stream.next();
         Codec codec = Codec.forChar(ch);
         // The shift for each position is (index * step) XOR key, with both key and step derived
         // from SlotStore.seed(), so equal input characters at different positions decode
         // differently.
         codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
         index++;
      }
      chars = new String(codes, 0, index).toCharArray();
      table = new int[]{};
      lookupValue = table[47];
   }
}
