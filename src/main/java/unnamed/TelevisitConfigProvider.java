/*
 * Supplies a FlagSource9 through a wrapped provider and exposes a static isEnabled that asks the
 * shared instance's FlagSource9. get and isEnabled both go through dispatch codes, and the default
 * constructor starts from a fixed BooleanFlagHolder instance.
 */
package unnamed;

import app.integrity.Entropy;

public final class TelevisitConfigProvider implements Provider {
    /**
     * Created when the class loads, using the default constructor; the static isEnabled reads only
     * this instance.
     */
    public static TelevisitConfigProvider televisitConfigProvider = new TelevisitConfigProvider();
    public final Provider<FlagSource9> delegate;

    public TelevisitConfigProvider(Provider<FlagSource9> provider) {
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
                // Casts whatever get returns to FlagSource9 before asking it, so the wrapped
                // provider must yield a FlagSource9.
                return ((FlagSource9) televisitConfigProvider.get()).isEnabled();
            default:
                return null;
        }
    }

    public TelevisitConfigProvider() {
        this(Providers.ofInstance(new BooleanFlagHolder()));
    }

    public static boolean isEnabled() {
        return (Boolean) dispatchStatic(101097);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public final Object get() {
        return dispatchInternal(110492);
    }
}
