/*
 * Singleton ValueProvider for the R setting. Both get and invokeDispatch funnel into one private
 * loader, which yields AppSettings.loadRSetting() when the code's remainder modulo a run-time
 * value is 2346, else null.
 */
package unnamed;

import app.integrity.Entropy;

public final class RProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new RProvider();

    private Object loadValue(int id, Object... ignored) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.loadRSetting();
            }
            default:
                return null;
        }
    }

    @Override
    public Object invokeDispatch(int type, Object... ignored) {
        return loadValue(type, ignored);
    }

    @Override
    public final Object get() {
        return loadValue(0x3686C);
    }
}
