/*
 * Stateless ValueProvider whose get passes a fixed number to dispatch. Its one case returns
 * AppSettings.getSettings(), and any other number yields null. INSTANCE is the shared instance,
 * since the class holds no state.
 */
package unnamed;

import app.integrity.Entropy;

public final class ValueSupplier2
        implements ValueProvider {

    public static final ValueProvider INSTANCE = new ValueSupplier2();

    private Object dispatch(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                // AppSettings.getSettings is a static method, no instance required.
                return AppSettings.getSettings();
        }
        return null;
    }

    @Override
    public final Object get() {
        return this.dispatch(220989);
    }

    @Override
    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch(i, args);
    }
}
