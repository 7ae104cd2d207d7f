/*
 * Supplies an int on demand: dispatchEvent's one case reads a Long from Config.getValue(168594)
 * and narrows it.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class IntFromLongSupplier implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new IntFromLongSupplier();

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                Setting<Long> setting = Settings3.cacheTimeoutMs;
                // The int cast keeps the low 32 bits, so 4294967297L becomes 1 and values above
                // Integer.MAX_VALUE wrap to negative.
                return Integer.valueOf((int) ((Long) Config.getValue(168594)).longValue());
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
        return dispatchEvent(232404, new Object[0]);
    }
}
