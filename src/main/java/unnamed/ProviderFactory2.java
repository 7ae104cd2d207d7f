/*
 * Provider that wraps another provider of DispatchableHandler with Providers.wrap, and get returns
 * what the wrapped provider yields. The shared INSTANCE comes from the no-argument constructor,
 * which starts from a HandlerFactory. The static isEnabled asks that instance's handler.
 */
package unnamed;

import app.integrity.Entropy;

public final class ProviderFactory2 implements Provider {
    /**
     * INSTANCE is not final, so assigning another provider to it changes what isEnabled consults.
     */
    public static ProviderFactory2 INSTANCE = new ProviderFactory2();

    public final Provider<DispatchableHandler> provider;

    public ProviderFactory2(Provider<DispatchableHandler> delegate) {
        provider = Providers.wrap(delegate);
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (DispatchableHandler) provider.get();
        }

        return null;
    }

    public ProviderFactory2() {
        this(Providers.of(new HandlerFactory()));
    }

    // Routes each static call by its index modulo a runtime key.
    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return ((DispatchableHandler) INSTANCE.get()).isEnabled();
        }

        return null;
    }

    public static boolean isEnabled() {
        return (boolean) dispatchStatic(42322);
    }

    @Override
    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }

    @Override
    public final Object get() {
        return dispatch(96386);
    }
}
