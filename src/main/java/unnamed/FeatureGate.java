/*
 * Exposes a readiness check backed by a ClickDispatchable provider. The default constructor wraps
 * a new BooleanFlagStore, and both constructors pass the provider through Providers.memoize. The
 * get method and dispatch case 2346 return that provider's value, while isEnabled and
 * staticDispatch case 4 reach it through INSTANCE.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureGate implements Provider {

    public final Provider<ClickDispatchable> provider;

    public FeatureGate(Provider<ClickDispatchable> provider) {
        this.provider = Providers.memoize(provider);
    }


    /**
     * INSTANCE is a non-final static, so isEnabled uses whichever instance it holds at the moment
     * of the call.
     */
    public static FeatureGate INSTANCE = new FeatureGate();


    public FeatureGate() {
        this(Providers.wrap(new BooleanFlagStore()));
    }

    @Override
    public final Object get() {
        return provider.get();
    }

    public static boolean isEnabled() {
        // The provided object is cast to ClickDispatchable, so a provider yielding any other type
        // throws ClassCastException here.
        return ((ClickDispatchable) INSTANCE.get()).isReady();
    }

    // Routes an opcode to the matching operation.
    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 2346:
                return provider.get();
            default:
                return null;
        }
    }

    // Routes an opcode to the matching static operation.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 4:
                return ((ClickDispatchable) INSTANCE.get()).isReady();
            default:
                return null;
        }
    }
}
