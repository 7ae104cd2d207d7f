/*
 * Holds one boolean flag that is built once at class load from a cached Uri and a flag name built
 * at runtime, with true as its default. computeFlag has one branch that returns a constant true
 * and another that returns the flag's current value. isEnabled sends a fixed action code through
 * computeFlag, so its answer depends on which branch the reduced code reaches.
 */
package unnamed;

import android.net.Uri;

public final class FeatureFlagConfig implements FlagSource {
    public static final Flag2<Boolean> enabledFlag;

    static {
        //@formatter:off
        enabledFlag = new FlagConfig((Uri) UriCache.getCachedUri(222200, app.loader.ReflectionUtils.decodeString(
                "", (short) (app.loader.RandomSource2.nextInt2() ^ (short) 40421))))
                .booleanFlag(loader.StringDecoder.decodeString("", (short) (app.loader.PcgRandom.nextSeed() ^ (short) 51789)), true);
        //@formatter:on
    }

    private Object computeFlag(int actionCode, Object... params) {
        switch (actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 2546:
                return true;
            case 2553:
                // The value is read from the flag on every call, so changes made after class load
                // are seen here.
                return enabledFlag.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int actionCode, Object... params) {
        return computeFlag(actionCode, params);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) computeFlag(211974);
    }
}
