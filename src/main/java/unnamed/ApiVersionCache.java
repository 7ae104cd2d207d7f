/*
 * Caches the outcome of an availability check per minimum APK version, so repeated lookups for the
 * same requirement do not call AvailabilityHelper.resolveError again. The public methods route
 * through dispatchVersion, and the branch is picked by the selector's remainder modulo 0x5eca1f1a
 * XOR Entropy.lazyHash(). One branch empties the cache. The other resolves a value for a Context
 * and Api.ApiClient pair and stores it.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import app.integrity.Entropy;

/**
 * Google Api客户端版本缓存
 * <p>
 * 版本缓存
 */
public class ApiVersionCache {
    /**
     * Keyed by a client's minimum APK version, and the stored value is the resolved result. A get
     * with default -1 is how a key that was never stored is recognised.
     */
    public final SparseIntArray versionCache = new SparseIntArray();
    public AvailabilityHelper client;

    public ApiVersionCache(AvailabilityHelper client) {
        Preconditions2.checkNotNull(client);
        this.client = client;
    }

    /*
     * 版本
     * */
    private Object dispatchVersion(int selector, Object... args) {
        Object ret = null;

        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                versionCache.clear();
                break;
            case 2:
                Context context = (Context) args[0];
                Api.ApiClient apiClient = (Api.ApiClient) args[1];

                Preconditions2.checkNotNull(context);
                Preconditions2.checkNotNull(apiClient);
                int version = 0;
                // A client that does not require Google Play Services bypasses the cache entirely
                // and yields 0.
                if (apiClient.requiresGooglePlayServices()) {
                    int clientVersion = apiClient.getMinApkVersion();
                    int cached = this.versionCache.get(clientVersion, -1);
                    if (cached == -1) {
                        version = -1;
                        // 已缓存的更高版本结果为0时，直接取0
                        for (int i = 0; i < this.versionCache.size(); ++i) {
                            int f = this.versionCache.keyAt(i);
                            if (f > clientVersion && this.versionCache.get(f) == 0) {
                                version = 0;
                                break;
                            }
                        }

                        if (version == -1) {
                            version = this.client.resolveError(context, clientVersion);
                        }

                        // Whatever was found is stored under this version, including a 0 inferred
                        // from a larger key. For example, with 12000000→0 already cached, a
                        // request for 11000000 returns 0 without calling resolveError, and
                        // 11000000→0 is then cached as well.
                        this.versionCache.put(clientVersion, version);
                    } else {
                        version = cached;
                    }
                }
                ret = version;
                break;
        }
        return ret;
    }

    public void clear() {
        dispatchVersion(0x1efeb);
    }

    public int resolveVersion(Context context, Api.ApiClient apiClient) {
        return (Integer) dispatchVersion(0x931, context, apiClient);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchVersion(selector, args);
    }

}
