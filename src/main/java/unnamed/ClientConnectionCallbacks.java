/*
 * Routes a GmsServiceClient's connection callbacks through one integer-coded dispatcher. The
 * remainder of the token against a seed-derived modulus picks one of three paths: a failed
 * connection, a successful one, or the ResultHolder parent's own handling for any other remainder.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.loader.FastRandomSource;

public final class ClientConnectionCallbacks extends ResultHolder {
    /**
     * Same client handed to the superclass, kept here so both cases can reach its dispatch methods
     * and its connectionResultCallback.
     */
    public final GmsServiceClient client3;

    public ClientConnectionCallbacks(GmsServiceClient gmsServiceClient, int i, Bundle bundle) {
        // The bundle argument is not forwarded; the parent receives null in its place.
        super(gmsServiceClient, i, null);
        this.client3 = gmsServiceClient;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchConnection(i, objArr);
    }

    private Object dispatchConnection(int i, Object... objArr) {
        // The divisor is recomputed from FastRandomSource.getSeed() on every call, so which case a
        // token reaches depends on that seed.
        int token = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (token) {
            case 1:
                ConnectionResult connectionResult = (ConnectionResult) objArr[0];
                // When both client checks answer true, the failure is not reported; the client is
                // sent the value 16 and the method returns early.
                if (((Boolean) this.client3.dispatch(7697, new Object[0])).booleanValue() && ((Boolean) GmsServiceClient.dispatchStatic(227361, this.client3)).booleanValue()) {
                    GmsServiceClient.dispatchStatic(33254, this.client3, 16);
                    return null;
                }
                this.client3.connectionResultCallback.dispatch(202198, connectionResult);
                this.client3.dispatch(122613, connectionResult);
                return null;
            case 2:
                this.client3.connectionResultCallback.dispatch(217522, ConnectionResult.RESULT_SUCCESS);
                return true;
            default:
                return super.dispatch(token, objArr);
        }
    }
}
