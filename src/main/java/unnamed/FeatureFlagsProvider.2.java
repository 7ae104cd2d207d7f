/*
 * A singleton Provider that wraps a Provider of FlagProvider3. isEnabled and isReady each ask the
 * FlagProvider3 resolved from INSTANCE, and queryFlag chooses between its isReady and isAllowed by
 * the code modulo a runtime value. resolveProvider returns whatever the wrapped provider resolves.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlagsProvider implements Provider {

    public final Provider<FlagProvider3> provider;

    public static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();

    public FeatureFlagsProvider() {
        // The default constructor supplies a fixed FeatureToggle through Providers.ofInstance.
        this(Providers.ofInstance(new FeatureToggle()));
    }

    public FeatureFlagsProvider(Provider<FlagProvider3> unwrappedProvider) {
        this.provider = Providers.wrap(unwrappedProvider);
    }

    /**
     * A query that matches no case returns null, which the boolean casts in isEnabled and isReady
     * cannot unbox.
     */
    public static Object queryFlag(int query, Object... args) {
        switch (query % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return ((FlagProvider3) INSTANCE.resolveProvider()).isReady();
            case 5:
                return ((FlagProvider3) INSTANCE.resolveProvider()).isAllowed();
        }
        return null;
    }

    public static boolean isEnabled() {
        return (boolean) queryFlag(108150);
    }

    public static boolean isReady() {
        return (boolean) queryFlag(223350);
    }

    /**
     * Case 2346 resolves the wrapped provider; any other result returns null.
     */
    private Object resolveDelegate(int type, Object... args) {
        switch (type % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (FlagProvider3) provider.resolveProvider();
        }
        return null;
    }

    @Override
    public final Object resolveProvider() {
        return resolveDelegate(47015);
    }

    @Override
    public Object dispatch(int type, Object... args) { return resolveDelegate(type, args); }
}
