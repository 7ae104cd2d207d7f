/*
 * Exposes one shared supplier, INSTANCE, whose getValue sends a fixed selector to resolve. Only
 * remainder 2544 reaches Config.staticDispatch, and that result is cast to String; every other
 * remainder yields null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ApiSingleton implements ValueSupplier3 {
    private Object resolve(int i, Object... objArr) {
        if ((i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) != 2544) {
            return null;
        }
        ConfigValue<Long> configValue = Settings3.cacheTimeoutMs;
        return (String) Config.staticDispatch(245206);
    }

    public static final ValueSupplier3 INSTANCE = new ApiSingleton();

    @Override
    public final Object getValue() {
        return resolve(176216);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return resolve(i, objArr);
    }
}
