/*
 * Supplies an Availability value from a wrapped AvailabilitySource provider built with each
 * instance. get, currentValue and dispatch all lead into dispatchGet, which reduces the code
 * modulo a value derived from the FastRandomSource seed and picks a case.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class AvailabilityProvider implements Provider {
    public static final AvailabilityProvider INSTANCE = new AvailabilityProvider();
    public final Provider<Availability> provider = ValueWrappers.ensureWrapped(
            ValueWrappers.wrapValue(new AvailabilitySource()));

    public AvailabilityProvider() {
    }

    /**
     * One case returns the wrapped provider's value. Another re-enters dispatch with a new code
     * and casts the result. Any other remainder yields null.
     */
    private Object dispatchGet(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                return provider.get();
            case 2544:
                return (Availability) dispatch(104715);
        }
        return null;
    }

    public static Object currentValue(int code, Object... payload) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 4: {
                return ((Availability) INSTANCE.dispatch(102161)).isAvailable();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }

    @Override
    public final Object get() {
        return dispatchGet(132798);
    }
}
