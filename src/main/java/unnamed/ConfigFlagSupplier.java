/*
 * Supplies a boolean flag on demand: getValue and dispatch route a code through dispatchEvent,
 * whose one case re-boxes the Boolean from FeatureProviderHolder.evaluateFlags(102167).
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ConfigFlagSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new ConfigFlagSupplier();

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                // Reading this static field makes sure Settings3 is initialized before the flag is
                // evaluated; a null flag fails on unboxing.
                Setting<Long> setting = Settings3.cacheTimeoutMs;
                return Boolean.valueOf(((Boolean) FeatureProviderHolder.evaluateFlags(102167)).booleanValue());
            default:
                return null;
        }
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    @Override
    public final Object getValue() {
        return dispatchEvent(84272, new Object[0]);
    }
}
