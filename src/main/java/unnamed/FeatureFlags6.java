/*
 * Exposes one Boolean flag, built in the static initializer with default true, through a switch
 * shared by isEnabled, isAvailable and dispatch, which returns the flag's value, a constant true
 * or null depending on the reduced id.
 */
package unnamed;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public final class FeatureFlags6 implements AvailabilityChecker {
    public static final Flag<Boolean> flag;

    static {
        FlagBuilder name = new FlagBuilder(UriCache.getUri(AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffb812), (short) (XorShiftRandom.nextInt() ^ 0xffff9928))));
        // The offset and shift are drawn from SeedStore at class load and combine with each
        // character's position in the loop below.
        short offset = (short) (SeedStore.nextInt() ^ 11198);
        short shift = (short) (SeedStore.nextInt() ^ 10427);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // Each code is decoded, reduced by offset plus its index, raised by shift and
            // re-encoded, so the amount subtracted grows by one per character.
            codes[count] = strategy.encode((strategy.decode(ch) - (offset + count)) + shift);
            count++;
        }
        // Only the first count entries of the array form the key string.
        flag = name.build(new String(codes, 0, count), true);
    }

    private Object dispatchValue(int actionId, Object... args) {
        // Action ids are reduced modulo a runtime key before dispatch
        switch (actionId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 422:
                return flag.get().booleanValue();
            case 2350:
                return true;
            default:
                return null;
        }
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) dispatchValue(200257);
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        return dispatchValue(actionId, args);
    }

    @Override
    public final boolean isAvailable() {
        return (Boolean) dispatchValue(72880);
    }
}
