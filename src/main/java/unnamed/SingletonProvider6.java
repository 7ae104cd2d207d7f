/*
 * Provider singleton that supplies a FlagSource5 created from RemoteFlags3 and held behind a
 * wrapped Provider. Static helpers read a boolean from that flag source. get and the helpers all
 * go through the integer dispatch of the shared INSTANCE.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SingletonProvider6
implements Provider {
    /**
     * Built in the constructor by applying ensureWrapped to wrapValue's result, so each
     * construction creates its own RemoteFlags3.
     */
    public final Provider<FlagSource5> provider;
    /**
     * Static, so it is created at class initialisation, and the static helpers rely on it.
     */
    public static final SingletonProvider6 INSTANCE = new SingletonProvider6();

    public SingletonProvider6() {
        Provider provider = ValueWrappers.wrapValue(new RemoteFlags3());
        this.provider = ValueWrappers.ensureWrapped(provider);
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        FlagSource5 flags;
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // Returns whatever the wrapped provider gives.
                flags = this.provider.get();
                break;
            }
            case 2544: {
                // Re-enters dispatch with another id instead of reading the provider directly, and
                // casts that result to FlagSource5.
                flags = (FlagSource5) this.dispatch(153241);
                break;
            }
            default: {
                return null;
            }
        }
        return flags;
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    /**
     * Despite its name, it takes an id and returns a boxed Boolean, or null for unmatched ids, so
     * callers must cast.
     */
    public static Object isEnabled(int id, Object ... args) {
        Boolean enabled;
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 4: {
                enabled = ((FlagSource5) INSTANCE.dispatch(86837)).isEnabled();
                break;
            }
            case 5: {
                // Asks the flag source's dispatch for a Boolean and unboxes it, which throws
                // NullPointerException if that dispatch returns null.
                enabled = ((Boolean) ((FlagSource5) INSTANCE.dispatch(188997)).dispatch(194103)).booleanValue();
                break;
            }
            default: {
                return null;
            }
        }
        return enabled;
    }

    @Override
    public final Object get() {
        return (Object) this.handle(43408);
    }
}
