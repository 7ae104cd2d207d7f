/*
 * Fills a two-entry ByteProvider table once, when the class loads. Slot 0 wraps, in an
 * EncodedBlob, the bytes of a string rebuilt with KeyTable keys. Slot 1 wraps, in a
 * SecondProvider, the bytes returned by Utils.decode.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public final class ProviderTable {

    public static final ByteProvider[] providers;

    static {
        ByteProvider[] table = new ByteProvider[2];
        short key = (short) (TwisterRandom.getSeed() ^ 7990);
        short step = (short) (TwisterRandom.getSeed() ^ 7130);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            int value = strategy.toValue(ch);
            short[] keys = KeyTable.keys;
            // Java's + binds tighter than ^, so each value is raised by keys[count % keys.length]
            // XOR (key + key + count * step); the key table is reused cyclically once count passes
            // its length.
            codes[count] = strategy.toChar((keys[count % keys.length] ^ key + key + count * step) + value);
            count++;
        }
        byte[] first = ByteProvider.toBytes(new String(codes, 0, count));
        table[0] = new EncodedBlob(first);
        byte[] second = ByteProvider.toBytes(Utils.decode("",
                (short) (TwisterRandom.getSeed() ^ 26926)));
        table[1] = new SecondProvider(second);
        // The static field is assigned only after both slots are filled.
        providers = table;
    }
}
