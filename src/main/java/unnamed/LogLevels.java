/*
 * Validates a level number and maps the levels 0, 1 and 2 to strings. Each string is built at run
 * time by passing a stored character sequence through Codec with a short key derived from a seed
 * source. The validation message is built the same way before the level is checked.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.SlotStore;
import loader.StringCipher;
import loader.StringUnmasker;

public final class LogLevels {
    public static Object logAndGet(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1: {
                int level = ((Integer) args[0]).intValue();
                // The key depends on the seed source's value at run time, so the characters
                // produced below depend on it as well.
                short key = (short) (FastRandomSource.seed() ^ 0xffffe7b3);
                int[] codes = new int[""
                        .length()];
                CharStream stream = new CharStream("");
                int count = 0;
                // Each character is decoded with its own Codec, shifted, and re-encoded; count
                // ends as the number of characters written into codes.
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    short[] mask = KeyTable.mask;
                    // Java binds + tighter than ^, so each mask entry is XORed with key plus the
                    // position before it is subtracted, and the modulo wraps the mask index for
                    // text longer than the table.
                    codes[count] = codec.encode(value - (mask[count % mask.length] ^ key + count));
                    count++;
                }
                // Checks that level is 0, 1 or 2, passing the built message and the boxed level as
                // its format arguments, and the level is then returned boxed.
                Preconditions2.checkOp(84285, level == 0 || level == 1 || level == 2, new String(codes, 0, count), new Object[]{Integer.valueOf(level)});
                return Integer.valueOf(level);
            }
            case 2:
                // Levels 0, 1 and 2 each take their text from a different routine with its own
                // seed-derived key, and any other value throws IllegalArgumentException.
                switch (((Integer) args[0]).intValue()) {
                    case 0: {
                        short key = (short) (RandomSource.seed() ^ 0xffff86db);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            // In this case the key is added twice, along with the position, to
                            // each decoded character.
                            codes[count] = codec.encode(key + key + count + codec.decode(ch));
                            count++;
                        }
                        return new String(codes, 0, count);
                    }
                    case 1:
                        return StringUnmasker.decode("",
                                (short) (EntropyState.seed() ^ 0xfffff02b));
                    case 2:
                        return StringCipher.decode("",
                                (short) (SlotStore.seed() ^ 0xffff8fe6), (short) (SlotStore.seed() ^ 0xffffd090));
                    default:
                        throw new IllegalArgumentException();
                }
            default:
                return null;
        }
    }
}
