/*
 * Provider wrapping another Provider of BooleanSource. get() routes through dispatch to the
 * wrapped provider, and the static isEnabled() reads the shared INSTANCE's source. The no-argument
 * constructor wraps a fixed UriBooleanFlags instance.
 */
package unnamed;

import app.integrity.Entropy;

public final class SharedProvider implements Provider {

    public static Object executeStatic(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return ((BooleanSource)INSTANCE.get()).isEnabled();
            default:
                return null;
        }
    }

    public final Provider<BooleanSource> provider;

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (BooleanSource)provider.get();
            default:
                return null;
        }
    }

    public SharedProvider() {
        this(Providers.ofInstance(new UriBooleanFlags()));
    }

    public SharedProvider(Provider<BooleanSource> provider) {
        this.provider = Providers.wrap(provider);
    }

    public static SharedProvider INSTANCE = new SharedProvider();

    public static boolean isEnabled() {
        // Because the result is unboxed, a null from executeStatic, returned when its remainder
        // matches no case, throws NullPointerException.
        return (boolean)executeStatic(225700);
    }

    @Override
    public final Object get() {
        return (Object)dispatch(94035);
    }
}
