/*
 * Supplies an ActiveCheck, by default a ConfigBooleanFlag wrapped by Providers.ofInstance and then
 * memoized, so repeated get calls go through the memoized provider. A shared static instance backs
 * getValue, which asks that instance's ActiveCheck whether it is active.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Provider of an ActiveCheck value.
 */
public final class MessageSettingsProvider implements Provider {

    public static MessageSettingsProvider instance = new MessageSettingsProvider();

    public final Provider<ActiveCheck> provider;

    public MessageSettingsProvider(Provider<ActiveCheck> provider) {
        this.provider = Providers.memoize(provider);
    }

    // Routes a static call to its body by operation code.
    public static Object routeStatic(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 4:
                // Relies on the static instance, which is created at class initialization.
                return ((ActiveCheck) instance.get()).isActive();
            default:
                return null;
        }
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 2346:
                return (ActiveCheck) provider.get();
            default:
                return null;
        }
    }

    public MessageSettingsProvider() {
        // The no-argument form is what the static instance uses.
        this(Providers.ofInstance(new ConfigBooleanFlag()));
    }

    public static boolean getValue() {
        return (Boolean) routeStatic(98746);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public final Object get() {
        return (Object) route(103439);
    }
}
