/*
 * Supplies a boolean setting by asking BooleanFlagStore for it through a keyed call; getValue
 * sends a fixed key through the same seed-based remainder switch the other dispatchers use.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BooleanValueSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new BooleanValueSupplier();

    private Object getBooleanValue(int key, Object... args) {
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544: {
                Flag<Long> flag = Flags.cacheTimeoutMs;
                // Unboxing a null store result throws NullPointerException; a key that matches no
                // case yields null.
                return ((Boolean) BooleanFlagStore.call(181338)).booleanValue();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return getBooleanValue(key, args);
    }

    @Override
    public final Object getValue() {
        return getBooleanValue(222188);
    }
}
