/*
 * A ValueProvider with no fields whose provide returns AppSettings.getLatest() when the id 11750
 * reduces to case 2346 under the runtime key. Otherwise it returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class LatestValueProvider implements ValueProvider {
    /**
     * The class holds no state, so this one shared instance serves all callers.
     */
    public static final ValueProvider INSTANCE = new LatestValueProvider();

    @Override
    public final Object provide() {
        return handle(11750);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.getLatest();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
