/*
 * Holds one shared instance whose provider wraps a FeatureToggle through ValueWrappers and yields
 * a FlagSource3. get and dispatch go through resolveInstance. The static isActive goes through
 * resolveFlag, which fetches the source from INSTANCE and reads its flag or calls isEnabled. Each
 * call's code is reduced modulo a seed-derived value before a branch is chosen.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SingletonProvider4 implements Provider {

    /**
     * Created at class load, so the static resolveFlag can use it with no setup.
     */
    public static final SingletonProvider4 INSTANCE = new SingletonProvider4();

    public final Provider<FlagSource3> provider;

    public SingletonProvider4() {
        provider = ValueWrappers.ensureWrapped(
                ValueWrappers.wrapValue(new FeatureToggle()));
    }

    @Override
    public final Object get() {
        return resolveInstance(222188);
    }

    private Object resolveInstance(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                return provider.get();
            }

            case 2544: {
                return (FlagSource3) dispatch(171119);
            }
        }

        return null;
    }

    public static Object resolveFlag(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5: {
                FlagSource3 source = (FlagSource3) INSTANCE.dispatch(178781);
                return (boolean) source.dispatch(102159);
            }

            case 4: {
                FlagSource3 source = (FlagSource3) INSTANCE.dispatch(43419);
                // The isEnabled result is discarded and true is returned regardless.
                source.isEnabled();
                return true;
            }
        }

        return null;
    }

    public static boolean isActive() {
        return (boolean) resolveFlag(12774);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return resolveInstance(code, args);
    }
}
