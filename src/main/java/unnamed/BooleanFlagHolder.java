/*
 * Holds one Boolean flag and reports its current value through isEnabled. The flag is built when
 * the class loads, from a FlagBuilder keyed by a cached URI, and is declared through defineBoolean
 * with true as its second argument.
 */
package unnamed;

import app.integrity.Entropy;
import app.integrity.PcgRandom;
import integrity.TextCodec;
import app.integrity.TwisterRandom;

public final class BooleanFlagHolder implements FlagSource9 {

    /**
     * The URI text and the flag name are each decoded with their own seed. This initializer runs
     * once per class load.
     */
    public static final Flag<Boolean> flag = new FlagBuilder(UriCache.getUri(TextCodec.decode("",
            (short) (TwisterRandom.getSeed() ^ 0x3046))))
            .defineBoolean(TextCodec.unscramble("",
            (short) (PcgRandom.getSeed() ^ 0x6606)), true);

    private Object getFlagValue(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2350:
                return flag.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getFlagValue(i, objArr);
    }

    @Override
    public final boolean isEnabled() {
        // If the selector reaches no case, getFlagValue returns null, and unboxing it throws
        // NullPointerException.
        return (boolean) ((Boolean) getFlagValue(126953));
    }
}
