/*
 * Supplies a long read from FlagReader under ValueSupplier3. getValue and dispatch both go to
 * dispatchValue, where only one reduced id returns a value and every other remainder gives null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ValueSupplierImpl implements ValueSupplier3 {   

    @Override
    public Object dispatch(int windowId, Object... params) {
        return dispatchValue(windowId, params);
    }

    private Object dispatchValue(int windowId, Object... args) {
        switch (windowId % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2544: {
                FlagValue<Long> flagValue = Flags.cacheTimeoutMs;
                // The read is cast to Long and unboxed, then boxed again by the Object return. A
                // null read throws NullPointerException at longValue.
                return ((Long) FlagReader.read(178814)).longValue();
            }
            default:
                return null;
        }
    }

    @Override
    public final Object getValue() {
        return dispatchValue(102150);
    }

    /**
     * Shared instance; the class holds no state.
     */
    public static final ValueSupplier3 INSTANCE = new ValueSupplierImpl();
}
