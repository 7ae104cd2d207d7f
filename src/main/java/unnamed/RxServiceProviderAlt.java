/*
 * Singleton provider whose get returns SettingsStore.loadDefaults(). invoke reaches get through an
 * op code reduced modulo an Entropy-derived value and otherwise returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class RxServiceProviderAlt implements ValueProvider {
    public static final ValueProvider INSTANCE = new RxServiceProviderAlt();

    @Override
    public final Object get() {
        return SettingsStore.loadDefaults();
    }

    @Override
    public Object invoke(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return get();
            default:
                return null;
        }
    }
}
