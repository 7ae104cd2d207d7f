/*
 * Exposes one eagerly created instance whose get returns a FlagSource2 from a provider built
 * around a new FlagsConfig. checkReady reads flags from that shared instance through its
 * dispatch2.
 */
package unnamed;

import app.loader.FastRandomSource;

/** Singleton provider of a FlagSource2 */
public final class SingletonProvider3 implements Provider {

    public static final SingletonProvider3 instance = new SingletonProvider3();

    public final Provider<FlagSource2> provider;

    public SingletonProvider3() {
        Provider base = ValueWrappers.wrapValue(
                new FlagsConfig()
        );
        // The FlagsConfig is wrapped once here, so every later get goes through the same provider.
        provider = ValueWrappers.ensureWrapped(base);
    }

    public static Object checkReady(int mode, Object... args) {
        Boolean result;
        switch (mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed())) {
            case 4:
                {
                    ((FlagSource2) instance.dispatch2(232415)).isEnabled();
                    result = true;
                    break;
                }

            case 5:
                result = ((Boolean) ((FlagSource2) instance.dispatch2(61297))
                        .dispatch2(7661)).booleanValue();
                break;

            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int mode, Object... args) {
        FlagSource2 flagSource;
        switch (mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed())) {
            case 1:
                flagSource = provider.get();
                break;

            // This branch re-enters the same dispatch with another mode instead of reading the
            // provider directly.
            case 2544:
                flagSource = (FlagSource2) dispatch2(245185);
                break;

            default:
                return null;
        }
        return flagSource;
    }

    @Override
    public Object dispatch2(int mode, Object... args) {
        return dispatch(mode, args);
    }

    @Override
    public final Object get() {
        return dispatch(86826);
    }
}
