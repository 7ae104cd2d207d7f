/*
 * A singleton ValueProvider. Its provide() returns AppSettings.getExecutor() when its code reduces
 * to the matching case, and returns null for any other remainder.
 */
package unnamed;

import app.integrity.Entropy;

public final class ExecutorSupplier implements ValueProvider {

    public static final ValueProvider INSTANCE = new ExecutorSupplier();

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final Object provide() {
        return (Object) dispatch(51717);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.stateIndex())) {
            case 2346:

                return AppSettings.getExecutor();
        }
        return null;

    }
}
