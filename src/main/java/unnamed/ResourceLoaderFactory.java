/*
 * Builds ResourceFetcher objects from an integer code and arguments. The code, reduced modulo a
 * value derived from FastRandomSource.resolveToken(), either re-enters create or builds a
 * ResourceFetcherImpl from a Context and a BundleKey.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class ResourceLoaderFactory {

    public static Object create(int opcode, Object... args) {
        ResourceFetcher result;
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.resolveToken())) {
            case 1:
                // Re-enters create with a different code, adding BundleKey.ANY after the context;
                // the cast requires whatever that code returns to be a ResourceFetcher or null.
                result = (ResourceFetcher) create(140472, (Context) args[0], BundleKey.ANY);
                break;
            case 2: {
                Context baseContext = (Context) args[0];

                BundleKey bundleKey = (BundleKey) args[1];
                result = new ResourceFetcherImpl(baseContext, bundleKey);
                break;
            }
            default:
                // Unmatched remainders yield null, so callers must handle a null fetcher.
                return null;
        }

        return result;
    }
}
