/*
 * Supplies a long on request: getValue and dispatch share one switch whose single real branch
 * unboxes a Long returned by ValueHolder's static dispatcher, re-boxed as the Object result; other
 * remainders of the seed-derived modulus give null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueProvider2 implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new LongValueProvider2();

    private Object selectLongValue(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544: {
                final ConfigValue<Long> r = Settings3.cacheTimeoutMs;
                return ((Long) ValueHolder.dispatchStatic(2592)).longValue();
            }
            default:
                return null;
        }
    }

	@Override
	public Object dispatch(int selector, Object... args) {
		return selectLongValue(selector, args);
	}

	@Override
	public final Object getValue() {
		return selectLongValue(28084);
	}
}
