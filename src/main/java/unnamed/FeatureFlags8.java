/*
 * Supplies a FlagSource7 through a Provider, by default a fixed FeatureFlags10 instance. Static
 * boolean getters each read one check from the shared INSTANCE. Each getter passes its own
 * selector to queryFlag, which fetches the source through INSTANCE.get and calls the matching
 * method. get itself goes through the private getFlags router.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlags8 implements Provider {

    /**
     * Set once, from the constructor argument after Providers.ensureProvider.
     */
    public final Provider<FlagSource7> provider;

    /**
     * Shared and non-final; every static getter reads through it, so replacing it changes all
     * their results.
     */
    public static FeatureFlags8 INSTANCE = new FeatureFlags8();

    public FeatureFlags8() {
        // The default wraps a single FeatureFlags10 created at construction.
        this(Providers.ofInstance(new FeatureFlags10()));
    }

    public FeatureFlags8(final Provider<FlagSource7> provider) {
        this.provider = Providers.ensureProvider(provider);
    }

    private Object getFlags(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; an unmatched remainder
        // returns null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (FlagSource7) this.provider.get();
            default:
                return null;
        }
    }

    // Reads one flag of the shared instance, chosen by the selector code
    public static Object queryFlag(int i, Object... objArr) {
        // The source is fetched again through INSTANCE.get on each call, so nothing is cached in
        // this class.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isValid();
            case 5:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isCached();
            case 6:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isLoaded();
            case 7:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isRunning();
            case 8:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isPending();
            case 9:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isReady();
            case 10:
                return (Boolean) ((FlagSource7) INSTANCE.get()).isClosed();
            default:
                return null;
        }
    }

    public static boolean isFlagA() {
        // If queryFlag returns null for an unmatched selector, unboxing throws
        // NullPointerException; the same holds for each getter below.
        return (boolean) (Boolean) queryFlag(18812);
    }

    public static boolean isFlagB() {
        return (boolean) (Boolean) queryFlag(218648);
    }

    public static boolean isFlagC() {
        return (boolean) (Boolean) queryFlag(166927);
    }

    public static boolean isFlagD() {
        return (boolean) (Boolean) queryFlag(155173);
    }

    public static boolean isFlagE() {
        return (boolean) (Boolean) queryFlag(75240);
    }

    public static boolean isFlagF() {
        return (boolean) (Boolean) queryFlag(124612);
    }

    public static boolean isFlagG() {
        return (boolean) (Boolean) queryFlag(190441);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getFlags(i, objArr);
    }

    @Override
    public final Object get() {
        return getFlags(188075);
    }
}
