/*
 * Supplies the user data from AppSettings through the ValueProvider interface; get and invoke both
 * go through dispatch with integer codes, and an unmatched code gives null.
 */
package unnamed;

import app.integrity.Entropy;

public final class UserDataSupplier implements ValueProvider {
    /**
     * Single shared instance; the class holds no fields of its own.
     */
    public final static ValueProvider INSTANCE = new UserDataSupplier();

    // Picks the case from the code modulo a runtime-computed key.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.getUserData();
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final Object get() {
        return dispatch(204532);
    }
}
