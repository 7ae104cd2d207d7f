/*
 * Wraps a Provider of ToggleSource and offers three static boolean checks that read the
 * ToggleSource held by the shared INSTANCE. Each static check passes a fixed opcode to
 * dispatchStatic, which reduces it modulo a value derived from Entropy.lazyHash() and calls
 * checkState, isAvailable or isLoaded according to the remainder. getProvider goes the same way
 * through handle, and the no-argument constructor builds the default provider from a new
 * FlagsConfig.
 */
package unnamed;

import app.integrity.Entropy;

public final class ConfigFlags implements Provider {
    /**
     * INSTANCE is not final, so assigning a new one changes what every static check reads.
     */
    public static ConfigFlags INSTANCE = new ConfigFlags();
    public final Provider<ToggleSource> provider;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (ToggleSource) provider.getProvider();
            default:
                return null;
        }
    }

    public ConfigFlags(Provider<ToggleSource> provider) {
        // The given provider is stored only after passing through Providers.wrap.
        this.provider = Providers.wrap(provider);
    }

    @Override // unnamed.Provider
    public final Object getProvider() {
        return handle(14101, new Object[0]);
    }

    public ConfigFlags() {
        this(Providers.defaultProvider(new FlagsConfig()));
    }

    public static boolean isFlagOne() {
        Boolean bool = (Boolean) dispatchStatic(185733, new Object[0]);
        return bool.booleanValue();
    }

    public static boolean isFlagTwo() {
        Boolean bool = (Boolean) dispatchStatic(54078, new Object[0]);
        return bool.booleanValue();
    }

    public static boolean isFlagThree() {
        Boolean bool = (Boolean) dispatchStatic(96397, new Object[0]);
        return bool.booleanValue();
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // A remainder matching no case returns null, and the unboxing in the isFlag methods then
        // throws NullPointerException.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                // Each check fetches the ToggleSource through INSTANCE.getProvider() on every call
                // and keeps no reference to it.
                return Boolean.valueOf(((ToggleSource) INSTANCE.getProvider()).checkState());
            case 5:
                return Boolean.valueOf(((ToggleSource) INSTANCE.getProvider()).isAvailable());
            case 6:
                return Boolean.valueOf(((ToggleSource) INSTANCE.getProvider()).isLoaded());
            default:
                return null;
        }
    }

    @Override // unnamed.Provider
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
