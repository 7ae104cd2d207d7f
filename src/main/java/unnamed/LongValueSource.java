/*
 * A shared singleton ValueSupplier3 whose getValue routes through the opcode dispatcher. The
 * working branch calls a Config static with an opcode, takes the Long it returns and narrows it to
 * an int.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueSource implements ValueSupplier3 {
    public static final ValueSupplier3 INSTANCE = new LongValueSource();

    private Object dispatchLongValue(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2544:
                ConfigValue<Long> cache = Settings3.cacheTimeoutMs;
                // The narrowing cast keeps only the low 32 bits, so 4294967297 becomes 1. The
                // result is then boxed as an Integer.
                int value = (int) ((Long) Config.invokeStatic(15339)).longValue();
                return value;
            default:
                return null;
        }
    }

    @Override // unnamed.ValueSupplier3
    public Object invoke(int opcode, Object... args) {
        return dispatchLongValue(opcode, args);
    }

    @Override // unnamed.ValueSupplier3
    public final Object getValue() {
        return (Object) dispatchLongValue(89380);
    }
}
