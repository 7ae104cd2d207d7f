/*
 * Supplies a boolean on request: getValue and dispatch both feed a selector into one switch whose
 * single real branch unboxes a Boolean fetched from ProviderHolder10's static dispatcher; every
 * other remainder of the seed-derived modulus yields null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BooleanValueProvider2 implements ValueSupplier3 {

    public static final ValueSupplier3 INSTANCE = new BooleanValueProvider2();

    private Object selectBooleanValue(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544: {
                final ConfigValue<Long> r = Settings3.cacheTimeoutMs;
                return ((Boolean) ProviderHolder10.dispatchStatic(209435)).booleanValue();
            }
            default:
                return null;
        }
    }

	@Override
	public Object dispatch(int selector, Object... args) {
		return selectBooleanValue(selector, args);
	}

	@Override
	public final Object getValue() {
		return selectBooleanValue(7652);
	}
}
