/*
 * Supplies an EnabledCheck through an inner provider wrapped by Providers.memoize, and offers a
 * static boolean answer taken from it. isEnabled goes through the static dispatcher to
 * readEnabled, which asks the shared INSTANCE for its EnabledCheck and then calls that check's own
 * zza() to get the boolean.
 */
package unnamed;

import app.integrity.Entropy;

public final class DelegatingProvider implements Provider {

    /**
     * Shared instance that readEnabled consults, built by the no-argument constructor around a
     * RemoteFlagHolder.
     */
    public static DelegatingProvider INSTANCE = new DelegatingProvider();

    public final Provider<EnabledCheck> provider;

    public DelegatingProvider(Provider<EnabledCheck> delegate) {
        provider = Providers.memoize(delegate);
    }

    public DelegatingProvider() {
        // Wraps a new RemoteFlagHolder with Providers.of; the main constructor then applies
        // Providers.memoize to that wrapper.
        this(Providers.of(new RemoteFlagHolder()));
    }

    // Routes an instance call to its handler by key.
    private Object dispatchGet(int key, Object... values) {
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 2346:
                return (EnabledCheck) getDelegate();
        }
        return null;
    }

    // Routes a static call to its handler by key.
    private static Object dispatchStaticGet(int key, Object... values) {
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 4:
                return readEnabled();
        }
        return null;
    }

    public static boolean isEnabled() {
        // Unboxes the dispatcher result, so a null return throws NullPointerException.
        return ((Boolean) dispatchStaticGet(77587)).booleanValue();
    }

    @Override
    public Object dispatch(int key, Object... values) {
        return dispatchGet(key, values);
    }

    @Override
    public final Object zza() {
        return dispatchGet(176320);
    }

    static boolean readEnabled() {
        // INSTANCE.zza() yields the EnabledCheck, then that object's zza() gives the boolean; a
        // null from the first call throws NullPointerException.
        return ((EnabledCheck) INSTANCE.zza()).zza();
    }

    private EnabledCheck getDelegate() {
        return (EnabledCheck) this.provider.zza();
    }
}
