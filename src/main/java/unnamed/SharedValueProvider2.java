/*
 * Supplies a shared value through one static instance. get passes a fixed key to the dispatcher,
 * which returns AppSettings.getSettings() for its single case and null for any other key.
 */
package unnamed;

import app.integrity.Entropy;

public final class SharedValueProvider2 implements ValueProvider {
    /**
     * Single shared instance, exposed through the ValueProvider interface type.
     */
    public static final ValueProvider INSTANCE = new SharedValueProvider2();

    @Override
    public final Object get() {
        return (Object) dispatchProvide(126949);
    }

    @Override
    public Object invokeDispatch(int key, Object... args) {
        return dispatchProvide(key, args);
    }

    private  Object dispatchProvide(int key, Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.getSettings();
            default:
                break;

        }
        return null;
    }
}
