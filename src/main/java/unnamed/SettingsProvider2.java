/*
 * Singleton provider of a FlagSource. The constructor wraps a new FeatureFlags2 and passes it
 * through ProviderUtils.cache, and get() routes a fixed key into resolveFlagSource, whose case 1
 * returns what that provider yields. The static checkEnabled fetches the FlagSource from INSTANCE
 * and queries its enabled state, either directly or through the source's own dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SettingsProvider2 implements Provider{
    public final Provider<FlagSource> provider;

    public static final SettingsProvider2 INSTANCE = new SettingsProvider2();

    public SettingsProvider2() {
        Provider wrapped = ProviderUtils.wrapValue(new FeatureFlags2());
        this.provider = ProviderUtils.cache(wrapped);
    }

    @Override
    public final Object get() {
        return resolveFlagSource(38300);
    }

    private Object resolveFlagSource(int i, Object... objects) {
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                 FlagSource flagSource = this.provider.get();
                 return flagSource;
            case 2544:
                // Re-enters this same switch through dispatch with a different key and casts the
                // result.
                return (FlagSource) dispatch(224753);
        }
        return null;
    }

    public static Object checkEnabled(int i, Object... objects){
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                FlagSource flagSource = (FlagSource) INSTANCE.dispatch(242631);
                // The isEnabled result is not kept, and this case returns true regardless.
                flagSource.isEnabled();
                return true;
            case 5:
                // Throws NullPointerException if either dispatch returns null, since that result
                // is first dereferenced and then unboxed.
                boolean isEnabled = (Boolean) ((FlagSource) INSTANCE.dispatch(245185)).dispatch(201765);
                return isEnabled;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return resolveFlagSource(i, objects);
    }
}
