/*
 * Exposes one shared ValueProvider whose calls all run through a single private switch keyed by an
 * integer code. Both invokeDispatch and get forward to dispatch, and a code whose remainder misses
 * the one handled case yields null.
 */
package unnamed;

public final class DefaultDispatcher implements ValueProvider {
    public static final ValueProvider instance = new DefaultDispatcher();

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return this.dispatch(code, args);
    }

    // Picks the operation by the code taken modulo a key computed at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ ConstantsHolder.ConfigConstants.dispatchKey())) {
            case 2346:
                return AppSettings.getValue();
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return this.dispatch(42313);
    }
}
