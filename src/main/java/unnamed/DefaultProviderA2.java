/*
 * Supplies a value through ValueProvider. Both provide() and invokeDispatch() go through one
 * private switch, whose only non-null branch returns AppSettings.primaryDefault().
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultProviderA2 implements ValueProvider {

    public static final ValueProvider PROVIDER = new DefaultProviderA2();

    private Object dispatchProvide(int code, Object... args) {
        // The remainder of code modulo a divisor built from a constant and Entropy.lazyHash()
        // picks the branch. Java's % keeps the sign of code, so a negative code can never reach
        // 2346.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.primaryDefault();
            default:
                return null;
        }
    }

    @Override
    public final Object provide() {
        return dispatchProvide(86982);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return dispatchProvide(code, args);
    }
}
