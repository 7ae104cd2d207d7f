/*
 * Singleton ValueProvider whose get and invokeDispatch both run through handle; the branch that
 * does work returns AppSettings.getValue(), and any other remainder of the opcode gives null.
 */
package unnamed;

import app.integrity.Entropy;

public final class ValueSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346: {
                return AppSettings.getValue();
            }
            default:
                return null;
        }
    }

    static {
        INSTANCE = new ValueSupplier();
    }

    @Override
    public Object invokeDispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final Object get() {
        return handle(155161);
    }
}
