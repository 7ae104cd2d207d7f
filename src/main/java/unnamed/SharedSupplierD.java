/*
 * One shared, stateless ValueProvider: get() sends its token through a switch that returns
 * AppSettings.getValueD(), or null if no case matches.
 */
package unnamed;

import app.integrity.Entropy;

public final class SharedSupplierD implements ValueProvider {
    /**
     * Callers use this single shared instance.
     */
    public static final ValueProvider instance = new SharedSupplierD();

    // The token is reduced modulo a runtime key to select the case.
    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.getValueD();
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    @Override
    public final Object get() {
        return dispatch(105790);
    }
}
