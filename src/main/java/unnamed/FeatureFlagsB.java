/*
 * Supplies a FlagSource2, by default one built from FlagSource2Config and wrapped through
 * Providers.ofInstance and Providers.memoize, plus three static boolean reads of it. get returns
 * the delegate's value through route. isEnabled, isVisible and isActive go through routeStatic,
 * whose cases read getFlag, isEnabled or isLoaded from the shared INSTANCE.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlagsB implements Provider {
    /**
     * Static and not final, so reassigning it changes what all three static readers query.
     */
    public static FeatureFlagsB INSTANCE = new FeatureFlagsB();
    public final Provider<FlagSource2> delegate;

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (FlagSource2) this.delegate.get();
            default:
                return null;
        }
    }

    public static Object routeStatic(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                // INSTANCE.get() itself goes through route; if it returns null, the method call
                // here throws NullPointerException.
                return Boolean.valueOf(((FlagSource2) INSTANCE.get()).getFlag());
            case 5:
                return Boolean.valueOf(((FlagSource2) INSTANCE.get()).isEnabled());
            case 6:
                return Boolean.valueOf(((FlagSource2) INSTANCE.get()).isLoaded());
            default:
                return null;
        }
    }

    public FeatureFlagsB(Provider<FlagSource2> provider) {
        this.delegate = Providers.memoize(provider);
    }

    public FeatureFlagsB() {
        this(Providers.ofInstance(new FlagSource2Config()));
    }

    public static boolean isEnabled() {
        // A code that matches no case makes routeStatic return null, and the unboxing then throws
        // NullPointerException.
        return ((Boolean) routeStatic(202190, new Object[0])).booleanValue();
    }

    public static boolean isVisible() {
        return ((Boolean) routeStatic(68184, new Object[0])).booleanValue();
    }

    public static boolean isActive() {
        return ((Boolean) routeStatic(199841, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final Object get() {
        return route(126949, new Object[0]);
    }
}
