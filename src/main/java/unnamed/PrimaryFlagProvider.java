/*
 * Supplies a BooleanCallback through a provider passed through Providers.memoize, with static
 * helpers that query the shared INSTANCE. The default constructor wraps PrimaryFlagDefaults.
 */
package unnamed;

public final class PrimaryFlagProvider implements Provider {
    public final Provider<BooleanCallback> delegate;
    /**
     * Not final, so assigning a different provider here changes what isEnabled and isActive
     * report.
     */
    public static PrimaryFlagProvider INSTANCE = new PrimaryFlagProvider();

    public PrimaryFlagProvider(Provider<BooleanCallback> delegate) {
        // The given provider is wrapped by Providers.memoize before it is stored.
        this.delegate = Providers.memoize(delegate);
    }

    public PrimaryFlagProvider() {
        this(Providers.of(new PrimaryFlagDefaults()));
    }

    @Override
    public final Object get() {
        // Provider is used raw, so the result is returned as Object and callers cast it back.
        return (BooleanCallback) this.delegate.get();
    }

    public static boolean isEnabled() {
        // Each call goes through INSTANCE.get() rather than a cached callback.
        return ((BooleanCallback) INSTANCE.get()).isEnabled();
    }

    public static boolean isActive() {
        return ((BooleanCallback) INSTANCE.get()).isActive();
    }
}
