/*
 * A singleton ValueProvider. Its provide() returns AppSettings.getScheduler() when its code
 * reduces to the matching case, and returns null for any other remainder.
 */
package unnamed;

import app.integrity.Entropy;

public final class SchedulerSupplier implements ValueProvider {

    public static final ValueProvider INSTANCE = new SchedulerSupplier();

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final Object provide() {
        return (Object) dispatch(190426);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.stateIndex())) {
            case 2346:

                return AppSettings.getScheduler();
        }
        return null;

    }
}
