/*
 * A shared ValueProvider whose get() passes one fixed opcode to dispatch; the only branch returns
 * AppSettings.getValue(), and any other reduced opcode yields null.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultProvider2 implements ValueProvider {

    public static final ValueProvider instance = new DefaultProvider2();

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return AppSettings.getValue();
        }
        return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public final Object get() {
        return dispatch(136353);
    }
}
