/*
 * A shared instance with no fields of its own. Its getValue and dispatch both go through
 * dispatchFlag, whose handled branch returns the Boolean obtained from
 * SingletonProvider6.trackRequest and whose other codes return null.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Reads a boolean flag through {@link SingletonProvider6}.
 */
public final class FlagProvider22 implements unnamed.FlagProvider2 {

    private Object dispatchFlag(int code, Object... args) {
        int op = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 2544: {
                FlagValue<Long> cacheTimeout = Settings3.cacheTimeoutMs;
                return ((Boolean) SingletonProvider6.trackRequest(183893)).booleanValue();
            }
            default: return null;
        }
    }

    /**
     * A single object serves every caller because instances carry no state.
     */
    public static final FlagProvider2 INSTANCE = new FlagProvider22();

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchFlag(code, args);
    }
    @Override
    public final Object getValue() {
        return (Object) dispatchFlag(178770);
    }
}
