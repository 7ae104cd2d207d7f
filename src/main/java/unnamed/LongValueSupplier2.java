/*
 * Supplies a long setting by asking LongFlagStore for it through a keyed call, with getValue
 * sending a fixed key through the seed-based remainder switch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueSupplier2 implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE;
    static {
        // INSTANCE is created once, when the class initializes.
        INSTANCE = new LongValueSupplier2();
    }

    private Object getLongValue(int key, Object... args) {
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544: {
                Flag<Long> flag = Flags.cacheTimeoutMs;
                // A null store result throws NullPointerException on unboxing, and a key matching
                // no case returns null.
                return ((Long) LongFlagStore.call(40871)).longValue();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return getLongValue(key, args);
    }

    @Override
    public final Object getValue() {
        return getLongValue(68948);
    }
}
