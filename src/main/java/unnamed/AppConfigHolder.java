/*
 * Supplies a MessageHost through a wrapped Provider and offers a static check of whether that host
 * is active. The no-argument constructor builds the delegate from a BooleanFlag4, and the shared
 * static instance is made with it. Each method forwards a fixed selector to a switch. That switch
 * picks a case by taking the selector modulo a value XORed from a constant and Entropy.lazyHash(),
 * and selectors that match no case yield null.
 */
package unnamed;

import app.integrity.Entropy;

public final class AppConfigHolder implements Provider {
    public static AppConfigHolder instance = new AppConfigHolder();
    public final Provider<MessageHost> provider;

    public AppConfigHolder(Provider<MessageHost> delegate) {
        // The delegate is wrapped once here and kept, so later get() calls go through the wrapper
        // rather than the raw delegate.
        Provider<MessageHost> wrap = Providers.wrap((Provider) delegate);
        this.provider = wrap;
    }

    private Object dispatchInternal(int seed, Object... args) {
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 2346:
                return (MessageHost) this.provider.get();
            default:
                return null;
        }
    }

    public AppConfigHolder() {
        this(Providers.create(new BooleanFlag4()));
    }

    public static boolean isAppEnabled() {
        // The result is unboxed, so a null from an unmatched selector throws NullPointerException
        // here.
        return ((Boolean) dispatchStatic(232753)).booleanValue();
    }

    public static Object dispatchStatic(int seed, Object... args) {
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 4:
                // Calls get() on the shared instance, which goes back through the instance switch,
                // then casts that result to MessageHost before asking isActive().
                return Boolean.valueOf(((MessageHost) instance.get()).isActive());
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return dispatchInternal(169267);
    }

    @Override
    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
