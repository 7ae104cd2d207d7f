/*
 * Acts as a value supplier. handle returns a Long read through Config.getLongValue(245208) when
 * the seed-reduced code equals 2544, and null for any other code. getValue calls handle with code
 * 204310, so it returns whichever of those two results that code reduces to.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TimestampProvider implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new TimestampProvider();

    private Object handle(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544: {
                ConfigValue<Long> configValue = Settings3.cacheTimeoutMs;
                long longValue = ((Long) Config.getLongValue(245208)).longValue();
                return longValue;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final Object getValue() {
        return handle(204310);
    }
}
