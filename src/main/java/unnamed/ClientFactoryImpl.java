/*
 * Builds sign-in clients for the API client machinery. buildLegacyClient packs its arguments into
 * an array and sends a fixed code to dispatchCreate, which reduces the code by a seed-derived
 * modulus and either constructs a SignInClient or hands the reduced code to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import app.loader.FastRandomSource;

public final class ClientFactoryImpl extends Api.ClientBuilder {
    // Runs the operation selected by the given code; unknown codes go to the superclass.
    private Object dispatchCreate(final int type, final Object... args) {
        // The modulus comes from FastRandomSource.getSeed(), so which case a code reaches is
        // settled at run time.
        final int n = type % (0xdfb3eda4^FastRandomSource.getSeed());
        switch (n) {
            case 1: {
                // Arguments are read by position in the order buildLegacyClient passes them; a
                // short array or a wrong type throws.
                Context context = (Context) args[0];
                Looper looper = (Looper) args[1];
                ClientSettings clientSettings = (ClientSettings) args[2];
                SignInOptions signOptions = (SignInOptions) args[3];
                ConnectionApi.ConnectionListener connectionListener = (ConnectionApi.ConnectionListener) args[4];
                ConnectionApi.FailureListener onConnectionFailedListener = (ConnectionApi.FailureListener) args[5];
                // The flag passed is always true, and the extras come from
                // SignInClient.buildExtras on the same settings object.
                return new SignInClient(context, looper, true, clientSettings, SignInClient.buildExtras(clientSettings), connectionListener, onConnectionFailedListener);
            }
            default: {
                // The superclass receives the reduced code, not the original one.
                return super.dispatch(n, args);
            }
        }
    }

    @Override
    public final Api.Client buildLegacyClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object signOptions, final ConnectionApi.ConnectionListener connectionListener, final ConnectionApi.FailureListener onConnectionFailedListener) {
        return (Api.Client) dispatchCreate(224753, context, looper, clientSettings, signOptions, connectionListener, onConnectionFailedListener);
    }

    @Override
    public Object dispatch(final int type, final Object... args) {
        return dispatchCreate(type, args);
    }
}
