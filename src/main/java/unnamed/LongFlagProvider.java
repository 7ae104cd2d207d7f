/*
 * Supplies a long flag value: getValue passes selector 117474 to dispatchFlag, whose only case
 * reads a long from Config and returns it boxed.
 */
package unnamed;

import loader.RandomSource;

public final class LongFlagProvider implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new LongFlagProvider();

    @Override
    public final Object getValue() {
        return (Object) dispatchFlag(117474);
    }

    private Object dispatchFlag(int n, Object... objectArray) {
        // The selector is reduced modulo a seed-derived value; any result other than 2544 returns
        // null.
        switch (n % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 2544: {
                FlagValue<Long> flag = Settings3.cacheTimeoutMs;
                return ((Long) Config.getLongValue(222202)).longValue();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchFlag(n, objectArray);
    }
}
