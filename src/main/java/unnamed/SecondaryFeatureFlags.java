/*
 * Supplies an Expandable through a Provider, by default a fixed RemoteFlags instance. Two static
 * boolean getters read getValue and isVisible from the shared INSTANCE. Each getter passes a
 * selector to queryFlag, which fetches the source through INSTANCE.get. get routes through the
 * private getFlags router.
 */
package unnamed;

import app.integrity.Entropy;

public final class SecondaryFeatureFlags implements Provider {

    /**
     * Shared and non-final, so replacing it changes what both static getters return.
     */
    public static SecondaryFeatureFlags INSTANCE = new SecondaryFeatureFlags();

    public final Provider<Expandable> provider;

    public SecondaryFeatureFlags() {
        // The default wraps a single RemoteFlags created at construction.
        this(Providers.ofInstance(new RemoteFlags()));
    }

    public SecondaryFeatureFlags(final Provider<Expandable> provider) {
        this.provider = Providers.ensureProvider(provider);
    }

    // Reads one flag of the shared instance, chosen by the selector code
    public static Object queryFlag(int i, Object... objArr) {
        // The source is fetched again through INSTANCE.get on each call; an unmatched selector
        // returns null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return (Boolean) ((Expandable) INSTANCE.get()).getValue();
            case 5:
                return (Boolean) ((Expandable) INSTANCE.get()).isVisible();
            default:
                return null;
        }
    }

    private Object getFlags(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (Expandable) this.provider.get();
            default:
                return null;
        }
    }

    public static boolean isFlagA() {
        // A null result from queryFlag makes this unboxing throw NullPointerException.
        return (boolean) (Boolean) queryFlag(98746);
    }

    public static boolean isFlagB() {
        return (boolean) (Boolean) queryFlag(44674);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getFlags(i, objArr);
    }

    @Override
    public final Object get() {
        return getFlags(164565);
    }
}
