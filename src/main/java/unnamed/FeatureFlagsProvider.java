/*
 * Exposes feature flags through the shared INSTANCE. Each static isXxx method passes a fixed key
 * to dispatchStatic, which reduces the key modulo a divisor built from DispatchKey.value(). On a
 * matching case it reads that flag from the FeatureFlags object returned by INSTANCE.get(), and
 * get() itself routes through dispatchProvider to the wrapped provider. A key whose remainder
 * matches no case yields null, and the static boolean methods then throw NullPointerException when
 * unboxing it.
 */
package unnamed;

import codec.DispatchKey;

public final class FeatureFlagsProvider implements ValueProvider {
    
    /**
     * Not final and read by every static flag getter, so replacing it changes what all of them
     * return.
     */
    public static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    public final ValueProvider<FeatureFlags> provider;
    
    /**
     * The given provider is stored only after passing through ValueProviders.wrap.
     */
    public FeatureFlagsProvider(final ValueProvider<FeatureFlags> provider) {
        this.provider = ValueProviders.wrap(provider);
    }
    /**
     * The default constructor backs the provider with a new DefaultFeatureFlags.
     */
    public FeatureFlagsProvider() {
        this(ValueProviders.of(new DefaultFeatureFlags()));
    }
    
    @Override
    public final Object get() {
        return (Object) dispatchProvider(183373);
    }
    
    public static boolean isFlagZero() {
        return (boolean) dispatchStatic(61130);
    }
    
    public static boolean isFirstFlag() {
        return (boolean) dispatchStatic(157522);
    }
    
    public static boolean isSecondFlag() {
        return (boolean) dispatchStatic(79940);
    }
    
    public static boolean isThirdFlag() {
        return (boolean) dispatchStatic(7060);
    }
    
    public static boolean isFourthFlag() {
        return (boolean) dispatchStatic(195141);
    }

    private Object dispatchProvider(int __cipher_key, Object... args) {
        // The divisor is 0x5eca1f1a XOR DispatchKey.value(), so which case a key reaches depends
        // on that runtime value.
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 2346:
                {
                    return (FeatureFlags) this.provider.get();
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 4:
                {
                    return ((FeatureFlags) FeatureFlagsProvider.INSTANCE.get()).isFlagZero();
                }
            case 5:
                {
                    return ((FeatureFlags) FeatureFlagsProvider.INSTANCE.get()).isFirstFlag();
                }
            case 6:
                {
                    return ((FeatureFlags) FeatureFlagsProvider.INSTANCE.get()).isSecondFlag();
                }
            case 7:
                {
                    return ((FeatureFlags) FeatureFlagsProvider.INSTANCE.get()).isThirdFlag();
                }
            case 8:
                {
                    return ((FeatureFlags) FeatureFlagsProvider.INSTANCE.get()).isFourthFlag();
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int __cipher_key, Object... args) {
        return dispatchProvider(__cipher_key, args);
    }

}
