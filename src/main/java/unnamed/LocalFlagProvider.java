/*
 * Supplies an AvailabilityChecker through a wrapped Provider and answers two static boolean
 * queries from a shared default instance. The no-argument constructor wraps a FeatureFlags6 built
 * through Providers.of, and the static instance is created that way at class load. The static
 * queries call instance.get(), which reaches the provider-reading case of handle. The static
 * switch then asks the returned checker isAvailable or isEnabled.
 */
package unnamed;

import app.integrity.Entropy;

public final class LocalFlagProvider implements Provider {
    public static LocalFlagProvider instance = new LocalFlagProvider();
    public final Provider<AvailabilityChecker> provider;

    public LocalFlagProvider(Provider<AvailabilityChecker> provider) {
        // Providers.wrap is applied to every supplied provider, including the default one.
        this.provider = Providers.wrap(provider);
    }

    public LocalFlagProvider() {
        this(Providers.of(new FeatureFlags6()));
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 4:
                return Boolean.valueOf(((AvailabilityChecker) instance.get()).isAvailable());
            case 5:
                return Boolean.valueOf(((AvailabilityChecker) instance.get()).isEnabled());
            default:
                return null;
        }
    }

    public static boolean isSecondaryEnabled() {
        return ((Boolean) handleStatic(98747, new Object[0])).booleanValue();
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 2346:
                return (AvailabilityChecker) this.provider.get();
            default:
                return null;
        }
    }

    public static boolean isPrimaryEnabled() {
        return ((Boolean) handleStatic(11759, new Object[0])).booleanValue();
    }

    @Override // unnamed.Provider
    public final Object get() {
        return handle(103439, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
