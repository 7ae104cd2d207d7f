/*
 * Supplies a boolean flag on demand: getValue and dispatch route a code through dispatchEvent,
 * whose one case re-boxes the Boolean from SingletonProvider5.getCurrentValue(84286).
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ToggleFlagSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new ToggleFlagSupplier();

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                // Reading this static field makes sure Settings3 is initialized first; a null
                // current value fails on unboxing.
                Setting<Long> setting = Settings3.cacheTimeoutMs;
                return Boolean.valueOf(((Boolean) SingletonProvider5.getCurrentValue(84286)).booleanValue());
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
        return dispatchEvent(7652, new Object[0]);
    }
}
