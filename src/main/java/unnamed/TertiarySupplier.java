/*
 * Shared ValueProvider singleton whose get returns AppSettings.tertiaryValue() when its selector
 * resolves to the matching case.
 */
package unnamed;

import app.integrity.Entropy;

public final class TertiarySupplier implements ValueProvider {

    public static final ValueProvider INSTANCE = new TertiarySupplier();

    @Override
    public final Object get() {
        return handle(143406);
    }

    private Object handle(int i, Object... objArr) {
        // A remainder other than 2346 makes get return null rather than the setting.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.tertiaryValue();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
