/*
 * Builds an ApiSpec.Client by packing all six arguments into an array for dispatchCall.
 * dispatchCall chooses a case from the number modulo a divisor derived from
 * FastRandomSource.key(). Case 0x1 reads the options argument as ClientOptions before throwing.
 * Any other number is passed on to ApiSpec.ClientBuilder.invoke.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import app.loader.FastRandomSource;

public final class ClientBuilderAdapter extends ApiSpec.ClientBuilder {

    @Override
    public ApiSpec.Client buildLegacyClient(Context context, Looper looper,
                                    ClientConfig params,
                                    Object options,
                                    ApiClient.ConnectionCallback connected,
                                    ApiClient.ConnectionFailedListener disconnected) {
        return (ApiSpec.Client) dispatchCall(130255,
                new Object[]{context, looper, params, options, connected, disconnected});
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }

    private Object dispatchCall(int seed, Object... args) {
        int h = 0xdfb3eda4 ^ FastRandomSource.key();
        switch (seed % h) {
            case 0x1:
                // args[3] is the options argument, and its cast runs before the throw, so a value
                // that is not a ClientOptions fails with ClassCastException instead.
                ClientOptions clientOptions = (ClientOptions) args[3];
                int defaultState = AccountSignInClient.DEFAULT_STATE;
                // Building always fails with a NullPointerException.
                throw null;
            default:
                return super.invoke(seed % h, args);
        }
    }
}
