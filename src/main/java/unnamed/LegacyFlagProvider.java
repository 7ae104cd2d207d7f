/*
 * Supplies one shared ValueSupplier3 whose getValue and generic dispatch both pass a code to
 * handle. Its live case returns a Boolean taken from LegacyFlagValues.staticDispatch as an Object,
 * and any other remainder yields null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LegacyFlagProvider
implements ValueSupplier3 {
    /**
     * Shared instance; the class holds no fields, so one object can serve every caller.
     */
    public static final ValueSupplier3 INSTANCE = new LegacyFlagProvider();

    @Override
    public final Object getValue() {
        return (Object) this.handle(15314);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                {
                    ConfigValue<Long> configValue = Flags.cacheTimeoutMs;
                    return ((Boolean) LegacyFlagValues.staticDispatch(222202)).booleanValue();
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }
}
