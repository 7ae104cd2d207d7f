/*
 * Exposes the U0 setting through a single shared ValueProvider. get and invokeDispatch both call a
 * private loader, which returns AppSettings.loadU0Setting() for a remainder of 2346 modulo a
 * run-time value and null for every other remainder.
 */
package unnamed;

import app.integrity.Entropy;

public final class U0Provider implements ValueProvider {
    public static final ValueProvider INSTANCE = new U0Provider();

    private Object loadValue(int id, Object... ignored) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.loadU0Setting();
            }
            default:
                return null;
        }
    }

    @Override
    public Object invokeDispatch(int action, Object... params) {
        return loadValue(action, params);
    }

    @Override
    public final Object get() {
        return loadValue(0x28C04);
    }
}
