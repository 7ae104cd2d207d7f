/*
 * Shared ValueProvider for the P setting. get and invokeDispatch go through one private loader,
 * which returns AppSettings.loadPSetting() when the code's remainder modulo a run-time value is
 * 2346 and null for any other remainder.
 */
package unnamed;

import app.integrity.Entropy;

public final class PProvider implements ValueProvider {
    public static final ValueProvider INSTANCE = new PProvider();

    private Object loadValue(int requestId, Object... inputs) {
        switch (requestId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.loadPSetting();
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
        return loadValue(0x38D28);
    }
}
