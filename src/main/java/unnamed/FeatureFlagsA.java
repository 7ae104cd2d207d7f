/*
 * Supplies a BooleanFlagSource and two static boolean reads of it. The no-argument constructor
 * wraps a new ConfigFlags2 through Providers.ofInstance and Providers.memoize. get routes to the
 * case that returns the delegate's value. isEnabled and isActive call routeStatic, whose cases
 * read getFlag or isEnabled from the shared INSTANCE.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlagsA implements Provider {
    /**
     * Static and not final, so reassigning it changes what isEnabled and isActive query.
     */
    public static FeatureFlagsA INSTANCE = new FeatureFlagsA();
    public final Provider<BooleanFlagSource> delegate;

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (BooleanFlagSource) this.delegate.get();
            default:
                return null;
        }
    }

    public static Object routeStatic(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                // INSTANCE.get() itself goes through route; if it returns null, the method call
                // here throws NullPointerException.
                return Boolean.valueOf(((BooleanFlagSource) INSTANCE.get()).getFlag());
            case 5:
                return Boolean.valueOf(((BooleanFlagSource) INSTANCE.get()).isEnabled());
            default:
                return null;
        }
    }

    public FeatureFlagsA(Provider<BooleanFlagSource> provider) {
        this.delegate = Providers.memoize(provider);
    }

    public FeatureFlagsA() {
        this(Providers.ofInstance(new ConfigFlags2()));
    }

    public static boolean isEnabled() {
        // If the code matches no case, routeStatic returns null and the unboxing throws
        // NullPointerException.
        return ((Boolean) routeStatic(103448, new Object[0])).booleanValue();
    }

    public static boolean isActive() {
        return ((Boolean) routeStatic(44674, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final Object get() {
        return route(84631, new Object[0]);
    }
}
