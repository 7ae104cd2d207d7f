/*
 * Singleton ValueSupplier3 that yields a boolean from ProviderHolder7's static value lookup when
 * the code reduces to 2544 modulo the seed-derived divisor, and null for any other code.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class FlagValueProvider implements ValueSupplier3 {

	public static final ValueSupplier3 instance = new FlagValueProvider();

	private Object handleOp(int op, Object... args) {
		switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 2544:
				ConfigValue<Long> longConfigValue = Settings3.cacheTimeoutMs;
				return ((Boolean) ProviderHolder7.getStaticValue(7666)).booleanValue();
		}
		return null;
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return handleOp(op, args);
	}

	@Override
	public final Object getValue() {
		return (Object) handleOp(194094);
	}
}
