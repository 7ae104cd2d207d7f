/*
 * Lazily supplies a ConfigValues and exposes two static reads on it through evaluate. The no-arg
 * constructor wraps a FlagConfig with Providers.of and then Providers.wrap. evaluate reads the
 * shared INSTANCE via get(), which is itself routed through getProvider.
 */
package unnamed;

import app.integrity.Entropy;

public final class SettingsProvider
implements Provider {
    /**
     * INSTANCE is not final, so reassigning it changes what isEnabled and getLong read.
     */
    public static SettingsProvider INSTANCE = new SettingsProvider();
    public final Provider<ConfigValues> provider;

    public SettingsProvider(Provider<ConfigValues> provider) {
        this.provider = Providers.wrap(provider);
    }

    private Object getProvider(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 2346: {
                return (ConfigValues)this.provider.get();
            }
        }
        return null;
    }

    public static Object evaluate(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 4: {
                // Case 4 reads getFallback and case 5 reads getValue. Whichever case a caller's
                // code reaches must return the type that caller casts to, Boolean for isEnabled or
                // Long for getLong. Otherwise ClassCastException follows, and a null from an
                // unmatched code throws NullPointerException on unboxing.
                return ((ConfigValues)INSTANCE.get()).getFallback();
            }
            case 5: {
                return ((ConfigValues)INSTANCE.get()).getValue();
            }
        }
        return null;
    }

    public SettingsProvider() {
        this(Providers.of(new FlagConfig()));
    }

    public static boolean isEnabled() {
        return (Boolean)SettingsProvider.evaluate(176329, new Object[0]);
    }

    public static long getLong() {
        return (Long)SettingsProvider.evaluate(108151, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.getProvider(code, args);
    }

    @Override
    public final Object get() {
        return this.getProvider(216287, new Object[0]);
    }
}
