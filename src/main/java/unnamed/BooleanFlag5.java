/*
 * Exposes one static Boolean Flag, built once at class load from a ConfigBuilder and a decoded key
 * string with default false. isEnabled reads the flag's current value through the dispatch switch.
 */
package unnamed;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.TwisterRandom;

public final class BooleanFlag5
implements ValueSource {
    public static final Flag<Boolean> enabled;

    static {
        // The builder's source URI comes from ConfigSource.getUri, applied to a key decoded with a
        // seed mixed from TwisterRandom.getSeed().
        ConfigBuilder builder = new ConfigBuilder(ConfigSource.getUri(ByteHelper.decodeKey("", (short)(TwisterRandom.getSeed() ^ 16913))));
        // Decodes the obfuscated string passed to the builder.
        short seed = (short)(Entropy.lazyHash() ^ 11815);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            int value = strategy.decode(ch);
            short[] keys = KeyTable.keys;
            // The offset is keys[i % keys.length] ^ (seed + i), because + binds tighter than ^.
            // For example, at i = 2 it is keys[2 % keys.length] ^ (seed + 2), and the key table
            // wraps once i passes its length.
            codes[i] = strategy.encode(value - (keys[i % keys.length] ^ seed + i));
            i++;
        }
        // Only the first i entries are used, which is the count the cursor actually produced.
        enabled = builder.build(new String(codes, 0, i), false);
    }

    private Object getEnabled(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 2350: {
                // booleanValue() throws NullPointerException if the flag yields null. The result
                // is then boxed again as the Object return.
                return enabled.get().booleanValue();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.getEnabled(code, args);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean)this.getEnabled(96390, new Object[0]);
    }
}
