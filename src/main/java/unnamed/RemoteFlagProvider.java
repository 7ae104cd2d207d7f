/*
 * Supplies a Dispatcher3 through a wrapped Provider and answers two static boolean queries from a
 * shared instance built at class load around FlagSettings. instance.get() reaches the
 * provider-reading case of handle, and the static switch then calls isAvailable or isEnabled on
 * the result. Both static queries unbox what handleStatic returns, so a case that misses yields
 * null and throws a NullPointerException on unboxing.
 */
package unnamed;

import app.integrity.Entropy;

public final class RemoteFlagProvider implements Provider {
    public static RemoteFlagProvider instance = new RemoteFlagProvider();
    public final Provider<Dispatcher3> provider;

    public RemoteFlagProvider(Provider<Dispatcher3> provider) {
        // Every supplied provider passes through Providers.wrap, including the default one.
        this.provider = Providers.wrap(provider);
    }

    public RemoteFlagProvider() {
        this(Providers.of(new FlagSettings()));
    }

    public static boolean isPrimaryEnabled() {
        return ((Boolean) handleStatic(195137, new Object[0])).booleanValue();
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 4:
                return Boolean.valueOf(((Dispatcher3) instance.get()).isAvailable());
            case 5:
                return Boolean.valueOf(((Dispatcher3) instance.get()).isEnabled());
            default:
                return null;
        }
    }

    public static boolean isSecondaryEnabled() {
        return ((Boolean) handleStatic(96396, new Object[0])).booleanValue();
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 2346:
                return (Dispatcher3) this.provider.get();
            default:
                return null;
        }
    }

    @Override // unnamed.Provider
    public final Object get() {
        return handle(82280, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
