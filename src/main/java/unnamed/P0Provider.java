/*
 * Supplies the P0 setting as a shared singleton ValueProvider. get and invokeDispatch reach one
 * private dispatcher, which calls AppSettings.loadP0Setting() only when the code's remainder
 * modulo a run-time value is 2346, and returns null otherwise.
 */
package unnamed;

import app.integrity.Entropy;

public final class P0Provider implements ValueProvider {
    public static final ValueProvider INSTANCE = new P0Provider();

    private Object fetchValue(int requestId, Object... args) {
        switch (requestId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.loadP0Setting();
            }
            default:
                return null;
        }
    }

    @Override
    public Object invokeDispatch(int callId, Object... params) {
        return fetchValue(callId, params);
    }

    @Override
    public final Object get() {
        return fetchValue(0x1EFE5);
    }
}
