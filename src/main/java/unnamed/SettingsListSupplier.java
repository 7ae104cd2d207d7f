/*
 * Shared stateless ValueProvider whose get() sends a fixed code through loadValue, which returns
 * AppSettings.getSettingsList() when the reduced code equals 2346 and null otherwise.
 */
package unnamed;

import app.integrity.Entropy;

public final class SettingsListSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new SettingsListSupplier();

    private Object loadValue(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.getSettingsList();
            }
        }
        return null;
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return loadValue(code, args);
    }

    @Override
    public final Object get() {
        return loadValue(68174);
    }
}
