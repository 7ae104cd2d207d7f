/*
 * Defines one Boolean flag, with a default of true, when the class is initialised, and reads it
 * through an id-keyed switch. The static block builds a URI string and a flag name one character
 * at a time from CharCursor input, using per-position keys from XorShiftRandom and KeyTable, then
 * registers them through FlagBuilder. isReady and dispatch both go through readValue, which reads
 * the static field that class loading has already set.
 */
package unnamed;

import android.net.Uri;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;

public final class FeatureFlags11 implements FlagSource10 {

    public static final Flag<Boolean> enabled;

    static {
        // Each character's numeric value is shifted by offset minus (key + n), so the adjustment
        // changes by one at each position n. CodeStrategy decides how characters map to and from
        // those numbers.
        short key = (short) (XorShiftRandom.nextInt() ^ 0xffff92a7);
        short offset = (short) (XorShiftRandom.nextInt() ^ 0xffff91c1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            final int decoded = strategy.decode(ch);
            codes[n] = strategy.encode(
                    (decoded - (key + n) + offset));
            n++;
        }
        Uri uri = Flags.uriFor(new String(codes, 0, n));
        FlagBuilder builder = new FlagBuilder(uri);

        // The name uses a second scheme. Each position subtracts KeyTable.keys[m % length] XORed
        // with m*step + base, and the modulo keeps the table index in range for any name length.
        short base = (short) (XorShiftRandom.nextInt() ^ 0xffffd483);
        short step = (short) (XorShiftRandom.nextInt() ^ 0xfffff764);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int m = 0;
        while (nameCursor.hasNext()) {
            final int ch = nameCursor.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            final int decoded = strategy.decode(ch);
            final short[] keys = KeyTable.keys;
            nameCodes[m] = strategy.encode(decoded - (keys[m % keys.length] ^ (m *
                    step + base)));
            m++;
        }
        // The built name and the default value true are registered on the URI's builder, and the
        // resulting Flag is kept for the life of the class.
        enabled = builder.define(
                new String(nameCodes, 0, m), true);
    }


    private Object readValue(int pId, Object... env) {
        // Only a remainder of 2350 reads the flag. get() yields a Boolean that is unboxed and then
        // boxed again as the Object result.
        switch (pId % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 2350: {
                return enabled.get().booleanValue();
            }
            default: {
                return null;
            }
        }
    }


    @Override
    public Object dispatch(int pId, Object... env) {
        return readValue(pId, env);
    }

    @Override
    public final boolean isReady() {
        // If the fixed id's remainder misses case 2350, readValue returns null and unboxing it
        // into boolean throws NullPointerException.
        return (Boolean) readValue(37615, new Object[] {});
    }
}
