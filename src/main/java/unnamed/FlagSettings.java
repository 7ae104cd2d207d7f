/*
 * Builds one static Boolean Flag when the class loads and reports through isAvailable and
 * isEnabled. The static block makes a FlagBuilder from a URI obtained through UriCache, assembles
 * the flag name one code point at a time from the shared KeyTable and a per-run key, then builds
 * the flag. Instance calls go through a switch with two cases. One returns a constant true and the
 * other reads the flag's current value.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.TextDecoder;
import app.integrity.XorShiftRandom;

public final class FlagSettings implements Dispatcher3 {

    public static final Flag<Boolean> flag;
    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(TextDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffbb03))));

        // Decode the flag name with the shared key table
        short key = (short) (XorShiftRandom.nextInt() ^ 0xffff8368);
        int[] encodedIndices = new int["".length()];
        CharCursor iterator = new CharCursor("");
        int index = 0;
        while (iterator.hasNext()) {
            int currentChar = iterator.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(currentChar);
            int decoded = strategy.decode(currentChar);
            short[] keys = KeyTable.keys;
            // Java precedence evaluates key + key + index before the XOR, so each entry is
            // keys[index % keys.length] ^ (2*key + index), plus the decoded value. For example,
            // with key 3 and index 1, the table entry is XORed with 7.
            encodedIndices[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + decoded);
            index++;
        }

        // Only the first index entries of encodedIndices become part of the name passed to build.
        flag = builder.build(new String(encodedIndices, 0, index), true);
    }

    private Object dispatchInternal(int seed, Object... args) {
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 2350:
                return true;
            case 422:
                return flag.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        // The result is unboxed, so a selector that reaches no case gives null and throws
        // NullPointerException.
        return ((Boolean) dispatchInternal(7052)).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) dispatchInternal(75654)).booleanValue();
    }

    @Override
    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
