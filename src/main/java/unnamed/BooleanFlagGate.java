/*
 * Exposes a single boolean flag, created once when the class loads, as a FeatureSwitch whose
 * answer is re-read from the flag on each query.
 */
package unnamed;

import app.integrity.KeyedStringDecoder;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;

public final class BooleanFlagGate implements FeatureSwitch {
    /**
     * Built during class initialisation from a cached URI and a flag name, with true as the
     * default value supplied to booleanFlag.
     */
    public static final Flag<Boolean> flag = new FlagBuilder(UriCache.getUri(StringDecoder.decodeStringWithKeys("", (short) (SeedStore.nextInt() ^ 0x72da), (short) (SeedStore.nextInt() ^ 0x5e83)))).booleanFlag(KeyedStringDecoder.decodeWithOffsets("", (short) (SeedSource.getSeed() ^ 0xffffd38e), (short) (SeedSource.getSeed() ^ 0xffff9c31)), true);

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's current value, so a null value would throw NullPointerException here.
        return flag.value().booleanValue();
    }
}
