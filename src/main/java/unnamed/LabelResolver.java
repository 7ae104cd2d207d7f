/*
 * Maps a small set of numeric ids to text and checks that an id belongs to that set. Opcodes are
 * reduced modulo a value mixed with KeyProvider's seed. One remainder builds the string for an id
 * through several decoders. Another validates the id and passes the outcome to ArgumentChecks.
 */
package unnamed;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.KeyProvider;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import loader.StringDecoder;
import loader.TextDecoder;

public final class LabelResolver {
  public LabelResolver() {}
  public static Object resolveLabel(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())){
          case 2:
            {
             // args[0] must be an Integer; a different type or an empty args array fails with
             // ClassCastException or ArrayIndexOutOfBoundsException before any id is checked.
             int strNumber = ((Integer) args[0]).intValue();
            switch (strNumber) {
              case 100:
                return StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd229));
              case 102:
                {
                  // Two values are drawn from RandomSource2 in this order, first the key and then
                  // the step; swapping the calls would change both.
                  short key = (short) (RandomSource2.nextInt2() ^ 0xffffc500);
                  short step = (short) (RandomSource2.nextInt2() ^ 0xffffc4a6);
                  // The buffer has one slot per source char; length counts the slots actually
                  // filled, and only those reach the new String.
                  int[] codes = new int["".length()];
                  CharStream stream = new CharStream("");
                  int length = 0;
                  while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Java applies * before ^, so the shift is (length * step) ^ key; with step 3,
                    // key 5 and length 2 it is 6 ^ 5 = 3, which is added to the character's code
                    // before mapping back.
                    codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(ch));
                    length++;
                  }
                  return new String(codes, 0, length);
                }
              case 104:
                {
                  short key = (short) (EntropyState.getCachedValue() ^ 0xffff9b83);
                  int[] codes = new int["".length()];
                  CharStream stream = new CharStream("");
                  int length = 0;
                  while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Each code is lowered by twice the key plus its index, so with key 4 the
                    // character at index 2 drops by 10.
                    codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                    length++;
                  }
                  return new String(codes, 0, length);
                }
              case 105:
                return CharDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffcc83));
            }
            // Any id other than 100, 102, 104 or 105 ends here.
            throw new IllegalArgumentException();
            }
          case 1:
            {
              int value = ((Integer) args[0]).intValue();
              // Only 100, 102, 104 and 105 are accepted.
              boolean valid;
              if (value != 100 && value != 102 && value != 104) {
                if (value != 105) {
                  valid = false;
                } else {
                  value = 105;
                  valid = true;
                }
              } else {
                valid = true;
              }
              // The checked id is the single argument the message is formatted with.
              Object[] formatArgs = {value};
              String message = TextDecoder.decode("",
                      (short) (RandomMixer.nextValue() ^ 0x6a8e));
              // The check receives the flag, message and arguments; the id is returned whatever
              // the flag, so any rejection is left to ArgumentChecks.
              ArgumentChecks.dispatchStatic(84285, valid, message, formatArgs);
              return value;
            }
        }
        return null;
  }
}
