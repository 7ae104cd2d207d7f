/*
 * Value provider whose get returns AppSettings.getSettings through route; a single static instance
 * is shared.
 */
package unnamed;

import app.integrity.Entropy;

public final class SettingsValueProvider implements ValueProvider {

    public static final ValueProvider instance = new SettingsValueProvider();

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // Only a remainder of 2346 calls AppSettings; any other gives null from get.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 2346:
                return AppSettings.getSettings();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public final Object get() {
        return (Object) route(112843);
    }
}
