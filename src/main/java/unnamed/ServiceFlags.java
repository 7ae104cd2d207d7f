/*
 * Serves two service flags from a ServiceFlagSource held by the shared INSTANCE, which by default
 * wraps a LabFeatureFlags. isActive and isEnabled pass fixed keys to dispatchStatic, which reduces
 * each key modulo a DispatchKey-derived divisor and calls the matching method on INSTANCE.get(). A
 * key that matches no case returns null, and the boolean getters then throw when unboxing it.
 */
package unnamed;

import codec.DispatchKey;

public final class ServiceFlags implements ValueProvider {
    /**
     * Not final; both static getters read through whatever provider it holds.
     */
    public static ServiceFlags INSTANCE = new ServiceFlags();
    public final ValueProvider<ServiceFlagSource> provider;
    public ServiceFlags(final ValueProvider<ServiceFlagSource> provider) {
        this.provider = ValueProviders.wrap(provider);
    }
    public ServiceFlags() {
        this(ValueProviders.of(new LabFeatureFlags()));
    }
    @Override
    public final Object get() {
        return (Object) dispatchProvider(204532);
    }
    public static boolean isActive() {
        return (boolean) dispatchStatic(185733);
    }
    public static boolean isEnabled() {
        return (boolean) dispatchStatic(183383);
    }

    private Object dispatchProvider(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 2346:
                {
                    return (ServiceFlagSource) this.provider.get();
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 4:
                {
                    return ((ServiceFlagSource) ServiceFlags.INSTANCE.get()).isActive();
                }
            case 5:
                {
                    return ((ServiceFlagSource) ServiceFlags.INSTANCE.get()).isEnabled();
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
