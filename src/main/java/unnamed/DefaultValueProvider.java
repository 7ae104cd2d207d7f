/*
 * Singleton ValueProvider whose get() and invoke() both go through dispatch. There a key, reduced
 * modulo a value mixed from Entropy.lazyHash(), yields AppSettings.getSettings() for one case and
 * null for every other.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultValueProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new DefaultValueProvider();

    private Object dispatch(final int key, final Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.getSettings();

            default:
                return null;
        }
    }

    @Override
    public Object invoke(final int key, final Object... args) {
        return dispatch(key, args);
    }

    @Override
    public final Object get() {
        return (Object) dispatch(211585);
    }
}
