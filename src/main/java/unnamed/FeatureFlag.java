/*
 * Holds one shared boolean flag, built once from a URI obtained through UriCache with a default of
 * true, and reports its current value as the readiness answer; isReady and dispatch both go
 * through a single selector switch.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.Entropy;
import guard.LabelSource;

public final class FeatureFlag implements ReadyCheck {
    public static final Flag<Boolean> enabledFlag = new FlagBuilder(UriCache.getUri(LabelSource.decryptWithKey("", (short) (Entropy.seed() ^ 0x1ecf)))).withDefault(ApkUtils.decryptWithKeys("", (short) (Entropy.seed() ^ 0x6fa2), (short) (Entropy.seed() ^ 0x125)), true);

    private Object dispatchValue(int selector, Object... args) {
        // Only remainder 2350 reads the flag; any other remainder yields null.
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 2350:
                return Boolean.valueOf(enabledFlag.get().booleanValue());
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchValue(selector, args);
    }

    @Override
    public final boolean isReady() {
        return ((Boolean) dispatchValue(129304)).booleanValue();
    }
}
