/*
 * Supplies SecondaryFlags through a provider passed through Providers.memoize, exposing its
 * isEnabled and isActive via a shared INSTANCE. The default constructor uses
 * SecondaryFlagDefaults.
 */
package unnamed;

public final class SecondaryFlagProvider implements Provider {
    public final Provider<SecondaryFlags> delegate;
    /**
     * Not final; static helpers read whatever instance is stored here at call time.
     */
    public static SecondaryFlagProvider INSTANCE = new SecondaryFlagProvider();

    public SecondaryFlagProvider(Provider<SecondaryFlags> provider) {
        this.delegate = Providers.memoize(provider);
    }

    public SecondaryFlagProvider() {
        this(Providers.of(new SecondaryFlagDefaults()));
    }

    @Override
    public final Object get() {
        // Raw Provider return type forces the Object signature; the cast only checks the type.
        return (SecondaryFlags) this.delegate.get();
    }

    public static boolean isEnabled() {
        // Re-resolves the flags through INSTANCE on every call.
        return ((SecondaryFlags) INSTANCE.get()).isEnabled();
    }

    public static boolean isActive() {
        return ((SecondaryFlags) INSTANCE.get()).isActive();
    }
}
