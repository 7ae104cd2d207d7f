/*
 * Builds one Boolean flag when the class loads and exposes it through FlagReader. The static block
 * creates a FlagBuilder for a URI from UriCache and turns a literal into the flag name by shifting
 * each code point. It then asks the builder for the flag, passing true as the last argument, and
 * isActive reads that flag's value through the private dispatch switch.
 */
package unnamed;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;

public final class CachedFlagHolder implements FlagReader {

    public static final Flag<Boolean> FLAG;

    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(ByteHelper.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x147a))));
        short seed = (short) (SeedStore.getSeed() ^ 0x7584);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Decode the literal one character at a time
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Each code point is lowered by three times the seed plus its position. At position 2
            // the shift is 3 * seed + 2, so it grows by one per character; CodeStrategy converts
            // the character to a number before the shift and back after it.
            codes[length] = strategy.encode(strategy.decode(ch) - (seed + seed + seed + length));
            length++;
        }
        FLAG = builder.createFlag(new String(codes, 0, length), true);
    }


    @Override
    public final boolean isActive() {
        // Dispatch returns null for any key whose remainder matches no case, and calling
        // booleanValue on that null would throw NullPointerException.
        return ((Boolean) dispatch(96390)).booleanValue();
    }

    @Override
    public final Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        // The key is reduced modulo a divisor computed at run time from Entropy.lazyHash(), and
        // only the remainder picks a branch, so a changed key or constant changes which branch a
        // caller reaches.
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 2350:
                return Boolean.valueOf(((Boolean) FLAG.getValue()).booleanValue());
            default:
                return null;
        }
    }
}
