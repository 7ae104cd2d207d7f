package unnamed;

import app.integrity.Entropy;

public final class CurrentValueSupplier implements ValueProvider {

    public static final ValueProvider INSTANCE = new CurrentValueSupplier();

    // Routes a call to its handler by key.
    private Object dispatchGet(int key, Object... values) {
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 2346:
                return AppSettings.currentValue();
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... values) {
        return dispatchGet(key, values);
    }

    @Override
    public final Object zza() {
        return dispatchGet(211585);
    }
}
