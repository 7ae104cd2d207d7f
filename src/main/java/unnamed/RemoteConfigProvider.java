/*
 * Supplies a TaskHandle through a wrapped provider and exposes a static isEnabled that asks the
 * shared instance's TaskHandle. get and isEnabled both go through dispatch codes, and the default
 * constructor starts from a fixed UriBooleanFlag instance.
 */
package unnamed;

import app.integrity.Entropy;

public final class RemoteConfigProvider implements Provider {
    /**
     * Created when the class loads, using the default constructor; the static isEnabled reads only
     * this instance.
     */
    public static RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider();
    public final Provider<TaskHandle> delegate;

    public RemoteConfigProvider(Provider<TaskHandle> provider) {
        delegate = Providers.wrap(provider);
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return delegate.get();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                // Casts whatever get returns to TaskHandle before asking it, so the wrapped
                // provider must yield a TaskHandle.
                return ((TaskHandle) remoteConfigProvider.get()).isEnabled();
            default:
                return null;
        }
    }

    public RemoteConfigProvider() {
        this(Providers.ofInstance(new UriBooleanFlag()));
    }

    public static boolean isEnabled() {
        return (Boolean) dispatchStatic(204541);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public final Object get() {
        return dispatchInternal(9399);
    }
}
