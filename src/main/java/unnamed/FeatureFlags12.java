/*
 * Lazily supplies a FlagProvider4 and exposes two static checks on it. The no-arg constructor
 * wraps a FeatureFlagSource with Providers.of and then Providers.wrap. isFeatureOn and
 * isFeatureAlternate go through evaluate, which reads the shared INSTANCE via get(), and get() is
 * itself routed through getProvider.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlags12
implements Provider {
    /**
     * INSTANCE is not final, so reassigning it changes what both static checks read.
     */
    public static FeatureFlags12 INSTANCE = new FeatureFlags12();
    public final Provider<FlagProvider4> provider;

    public FeatureFlags12(Provider<FlagProvider4> provider) {
        this.provider = Providers.wrap(provider);
    }

    public static Object evaluate(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 4: {
                // Case 4 reads isAvailable and case 5 reads isVisible. If a caller's code reduces
                // to neither, evaluate returns null and the caller's unboxing to boolean throws
                // NullPointerException.
                return ((FlagProvider4)INSTANCE.get()).isAvailable();
            }
            case 5: {
                return ((FlagProvider4)INSTANCE.get()).isVisible();
            }
        }
        return null;
    }

    private Object getProvider(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 2346: {
                return (FlagProvider4)this.provider.get();
            }
        }
        return null;
    }

    public FeatureFlags12() {
        this(Providers.of(new FeatureFlagSource()));
    }

    public static boolean isFeatureOn() {
        return (Boolean)FeatureFlags12.evaluate(119905, new Object[0]);
    }

    public static boolean isFeatureAlternate() {
        return (Boolean)FeatureFlags12.evaluate(213946, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.getProvider(code, args);
    }

    @Override
    public final Object get() {
        return this.getProvider(119896, new Object[0]);
    }
}
