/*
 * Wraps a given string between a runtime-decoded prefix and suffix through a static dispatcher;
 * unhandled reduced selectors return null.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.SignatureVerifier;

public class StringDecorator {
   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
         String text = (String)args[0];
         StringBuilder builder = new StringBuilder();
         // Each prefix character is shifted down by twice this offset plus its index, with the
         // offset drawn from RandomSource.nextInt().
         short offset = (short)(0xfffff354 ^ RandomSource.nextInt());
         int[] decoded = new int["".length()];
         CharStream stream = new CharStream("");
         int length = 0;

         while(stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            decoded[length] = codec.encode(codec.decode(ch) - (offset + offset + length));
            ++length;
         }

         // The suffix comes from SignatureVerifier.decodeStringAlt with two keys derived from
         // EntropyState.getCachedValue().
         return builder.append(new String(decoded, 0, length)).append(text).append(SignatureVerifier.decodeStringAlt("", (short)(0xffffdf96 ^ EntropyState.getCachedValue()), (short)(0xffffefc3 ^ EntropyState.getCachedValue()))).toString();
      }
      default:
         return null;
      }
   }
}
