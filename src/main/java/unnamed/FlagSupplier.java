/*
 * Wraps AppSettings.loadFlag behind ValueProvider. get sends the fixed key 230393 to
 * invokeDispatch, which returns loadFlag's result only when the key's remainder, modulo a value
 * derived from Entropy.lazyHash, is 2346, and null otherwise.
 */
package unnamed;

import app.integrity.Entropy;

public final class FlagSupplier implements ValueProvider {
    private Object invokeDispatch(int marker, Object... args) {
        // The divisor is recomputed on every call, and dispatch passes outside keys through the
        // same reduction.
        switch (marker % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.loadFlag();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int marker, Object... args) {
        return invokeDispatch(marker, args);
    }

    @Override
    public final Object get() {
        return invokeDispatch(230393);
    }

    public static final ValueProvider instance = new FlagSupplier();
}
