/*
 * Holds a shared Handler2 provider that starts as a DefaultHandler; getProvider returns it for one
 * selector and null otherwise, and volatile makes reassignments visible across threads.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder8 {

    public static final Handler2 defaultProvider = new DefaultHandler(null);

    public static volatile Handler2 provider = ProviderHolder8.defaultProvider;

    public static Object getProvider(int n, Object... p1) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 2:
                return provider;
            default:
                return null;
        }
    }
}
