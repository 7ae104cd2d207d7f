/*
 * Shared stateless ValueProvider whose get() sends a fixed code through loadValue, which returns
 * AppSettings.getCachedValue() when the reduced code equals 2346 and null otherwise.
 */
package unnamed;

import app.integrity.Entropy;

public final class CachedValueSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new CachedValueSupplier();

    private Object loadValue(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.getCachedValue();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return loadValue(code, args);
    }

    @Override
    public final Object get() {
        return loadValue(63472);
    }
}
