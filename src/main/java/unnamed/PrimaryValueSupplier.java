/*
 * Exposes ConfigValues.primaryValue() as a shared ValueProvider. get() and invokeDispatch both
 * pass through one switch, where a remainder of 2346 returns the value and any other remainder
 * returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class PrimaryValueSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new PrimaryValueSupplier();

    private Object dispatchValue(int id, Object... args) {
        int callNumber = id % (0x5eca1f1a ^ Entropy.value());
        switch (callNumber) {
            case 2346:
                return ConfigValues.primaryValue();
            default:
                return null;
        }
    }

    @Override
    public Object invokeDispatch(int id, Object... args) {
        return dispatchValue(id, args);
    }

    @Override
    public final Object get() {
        return dispatchValue(119896);
    }
}
