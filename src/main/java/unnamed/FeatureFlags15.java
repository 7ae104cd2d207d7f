/*
 * Defines five remote-configurable flags, two long and three boolean, all created once in the
 * static initializer from a FlagBuilder bound to a cached URI. Each flag name is produced at class
 * load, either by a helper call or by an inline loop that re-encodes code points with keys drawn
 * from several seed sources. The three boolean getters of SelectionState send a fixed id through
 * handle, whose remainder selects which flag's current value to return. The long flags are
 * reachable only through the public fields.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class FeatureFlags15 implements SelectionState {

    public static final Flag<Long> retryLimit;
    public static final Flag<Boolean> debugMode;
    public static final Flag<Boolean> verboseLogging;
    public static final Flag<Boolean> cacheEnabled;
    public static final Flag<Long> maxDelay;

    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0x6cd3))));
        // Decodes the flag name character by character
        short key1 = (short) (XorShiftRandom.getSeed() ^ 0xffff9660);
        // The array is sized by the source length, and new String takes only the first count
        // entries.
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int decoded = strategy.decode(code);
            short[] keys = KeyTable.KEYS;
            // Because + binds tighter than ^, the amount subtracted is keys[count % keys.length] ^
            // (key1 + count). The table index wraps, so position keys.length reuses the first
            // table entry.
            codes[count] = strategy.encode(decoded - (keys[count % keys.length] ^ key1 + count));
            count++;
        }
        // Both long flags default to 0. The booleans default to false, except verboseLogging,
        // which defaults to true.
        retryLimit = builder.longFlag(new String(codes, 0, count), 0L);
        short key2 = (short) (SeedStore.nextInt() ^ 0xffffb552);
        short key3 = (short) (SeedStore.nextInt() ^ 0xffffa732);
        int[] codes2 = new int[""
                .length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Because * binds before ^, the offset is (count2 * key3) ^ key2. For example, count2
            // = 2, key3 = 3 and key2 = 1 give 6 ^ 1 = 7.
            codes2[count2] = strategy.encode(strategy.decode(code) - (count2 * key3 ^ key2));
            count2++;
        }
        debugMode = builder.booleanFlag(new String(codes2, 0, count2), false);
        verboseLogging = builder.booleanFlag(ApkUtils.decodeShortKey("",
                (short) (PcgRandom.getSeed() ^ 0xffffd888)), true);
        cacheEnabled = builder.booleanFlag(AppUtils.decodeText("", (short) (SeedStore.nextInt() ^ 0xffffefb6)),
                false);
        maxDelay = builder.longFlag(ApkUtils.decodeString("",
                (short) (TwisterRandom.getSeed() ^ 0x1fd7), (short) (TwisterRandom.getSeed() ^ 0x1b13)), 0L);
    }

    // Picks the branch by the id reduced modulo a runtime value
    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Only these three remainders return a value. Any other returns null, and the getters'
            // unboxing then throws a NullPointerException.
            case 422: return verboseLogging.get().booleanValue();
            case 574: return cacheEnabled.get().booleanValue();
            case 2350: return debugMode.get().booleanValue();
            default: return null;
        }
    }

    @Override
    public final boolean isVerboseLoggingEnabled() {
        return (Boolean) handle(162641);
    }

    @Override
    public final boolean isCacheEnabled() {
        return (Boolean) handle(59349);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean isDebugMode() {
        return (Boolean) handle(199834);
    }
}
