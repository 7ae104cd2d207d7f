/*
 * Holds a replaceable service factory, starting as an ExecutorServiceFactory built with null, and
 * staticDispatch returns it only when the code's remainder is 2.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder6 {
    public static final ServiceFactory3 DEFAULT = new ExecutorServiceFactory(null);
    public static volatile ServiceFactory3 provider = DEFAULT;

    public static Object staticDispatch(int i, Object... args) {
        if ((i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) == 2 ? Boolean.TRUE.booleanValue() : false) {
            return provider;
        }
        return null;
    }
}
