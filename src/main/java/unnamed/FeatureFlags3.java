/*
 * Wraps a ConnectionState provider in a cached provider and exposes static boolean flag queries
 * through one shared instance. Each static query passes a fixed op code to dispatchFlag, and the
 * matching case reads a ConnectionState from the shared instance's get() and returns one of its
 * properties.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Feature flag provider.
 */
public final class FeatureFlags3 implements Provider {

    public final Provider<ConnectionState> delegate;

    public FeatureFlags3() {
        // The no-argument form builds its delegate with Providers.of around a new FeatureFlags4,
        // and the other constructor then caches it.
        this(Providers.of(new FeatureFlags4()));
    }

    public static Object dispatchFlag(int __op, Object... __args) {
        // The case is chosen by the op code's remainder modulo 0x5eca1f1a XOR Entropy.lazyHash().
        // Remainders other than 4, 5 and 6 return null.
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return ((ConnectionState) FeatureFlags3.instance.get()).isConnected();
            case 5:
                return ((ConnectionState) FeatureFlags3.instance.get()).isEnabled();
            case 6:
                return ((ConnectionState) FeatureFlags3.instance.get()).isPremium();
        }
        return null;
    }

    public static boolean isEnabled() {
        return (Boolean) dispatchFlag(129309);
    }

    public static boolean isPremium() {
        return (Boolean) dispatchFlag(70535);
    }

    public static boolean isDebug() {
        return (Boolean) dispatchFlag(23516);
    }

    public FeatureFlags3(Provider<ConnectionState> delegate) {
        // The argument goes through Providers.cache and only the returned provider is kept, so
        // get() reads from that wrapper.
        this.delegate = Providers.cache(delegate);
    }

    private Object dispatchDelegate(int __op, Object... __args) {
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return delegate.get();
        }
        return null;
    }

    @Override
    public Object dispatch(int __op, Object... __args) {
        return dispatchDelegate(__op, __args);
    }

    @Override
    public final Object get() {
        return dispatchDelegate(21154);
    }

    /**
     * This instance is built during class initialization, and the static flag methods read their
     * ConnectionState through its get().
     */
    public static FeatureFlags3 instance = new FeatureFlags3();
}
