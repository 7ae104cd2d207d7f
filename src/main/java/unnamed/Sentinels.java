/*
 * Supplies fixed values by operation number. It returns either a string built at run time from a
 * stored character sequence and a seed-derived key, the shared DatabaseMigrations instance, or the
 * default CacheConfig.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;

public abstract class Sentinels {
    public static Object getSentinel(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1: {
                short key = (short) (RandomMixer.seed() ^ 0x3e8);
                int[] codes = new int[""
                        .length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    short[] mask = KeyTable.mask;
                    // Because + binds tighter than ^, each mask entry is XORed with twice the key
                    // plus the position, and the decoded character is then added to that.
                    codes[count] = codec.encode((mask[count % mask.length] ^ key + key + count) + value);
                    count++;
                }
                return new String(codes, 0, count);
            }
            case 2:
                return DatabaseMigrations.INSTANCE;
            case 3:
                return CacheConfig.DEFAULT;
            default:
                return null;
        }
    }
}
