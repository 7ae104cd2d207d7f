/*
 * Singleton ValueSupplier3 that yields a long from Config when the code reduces to 2544 modulo the
 * seed-derived divisor, and null for any other code.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueProvider implements ValueSupplier3 {

	public static final ValueSupplier3 instance = new LongValueProvider();

	private Object handleOp(int op, Object... args) {
		switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 2544:
				ConfigValue<Long> longConfigValue = Settings3.cacheTimeoutMs;
				return ((Long) Config.getValue(74101)).longValue();
		}
		return null;
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return handleOp(op, args);
	}

	@Override
	public final Object getValue() {
		return (Object) handleOp(5098);
	}
}
