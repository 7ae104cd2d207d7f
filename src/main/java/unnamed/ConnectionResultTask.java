/*
 * A Runnable that acts on one stored ConnectionResult for one ApiMethodHolder.ClientCallbacks
 * listener. If result.n() is true, it marks the listener connected and then either starts sign-in
 * or requests the client's remote service. Otherwise, or if that request throws SecurityException,
 * it passes a ConnectionResult to the ApiMethodHolder.ApiCallback stored in the outer holder's api
 * map under the listener's api key.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

import app.integrity.Entropy;
import integrity.Pepper;
import integrity.Salt;
import unnamed.StringDecoder;
import integrity.TextDecoder;

/**
 * 客户端连接结果任务
 */
public final class ConnectionResultTask implements Runnable {
    public final ApiMethodHolder.ClientCallbacks listener;
    public final ConnectionResult result;

    public ConnectionResultTask(ApiMethodHolder.ClientCallbacks callbacks, ConnectionResult result) {
        this.listener = callbacks;
        this.result = result;
    }

    private Object dispatchConnectionFailure(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                // Both failure paths find their callback the same way: the map from
                // ApiMethodHolder.getApis(listener.outer), keyed by
                // ApiMethodHolder.ClientCallbacks.getApiKey(listener).
                if (this.result.n()) {
                    // The connected flag is set before either follow-up step runs.
                    ApiMethodHolder.ClientCallbacks.setConnected(listener, true);
                    if (ApiMethodHolder.ClientCallbacks.getClient(listener).requiresSignIn()) {
                        ApiMethodHolder.ClientCallbacks.startSignIn(listener);
                    } else {
                        try {
                            ApiMethodHolder.ClientCallbacks.getClient(listener).getRemoteService(null, Collections.emptySet());
                        } catch (SecurityException e) {
                            Log.e(StringDecoder.decode("", (short) (Salt.value() ^ 0xffffcc65),
                                            (short) (Salt.value() ^ 0xfffff265)),
                                    TextDecoder.decode("", (short) (Pepper.value() ^ 0x18f9)), e);
                            ((ApiMethodHolder.ApiCallback) ApiMethodHolder.getApis(listener.outer)
                                    .get(ApiMethodHolder.ClientCallbacks.getApiKey(listener)))
                                    .onConnectionFailed(new ConnectionResult(10));
                        }
                    }
                } else {
                    ((ApiMethodHolder.ApiCallback) ApiMethodHolder.getApis(listener.outer)
                            .get(ApiMethodHolder.ClientCallbacks.getApiKey(listener)))
                            .onConnectionFailed(result);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchConnectionFailure(selector, args);
    }

    @Override
    public final void run() {
        // run() passes no arguments, so the outcome depends only on the selector remainder and the
        // stored fields.
        dispatchConnectionFailure(0xacff);
    }
}
