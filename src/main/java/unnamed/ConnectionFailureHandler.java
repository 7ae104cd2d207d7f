/*
 * Forwards a connection failure: the handling branch takes the ConnectionResult from the first
 * argument and re-dispatches it to the stored callbacks with a fixed code.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import app.loader.FastRandomSource;

public final class ConnectionFailureHandler implements GmsServiceClient.ConnectionFailedListener {
    public final Dispatchable17 callbacks;

    private Object handleFailure(int hashedOp, Object... varArgs) {
        switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) { case 2479:
                ConnectionResult connectionResult = (ConnectionResult) varArgs[0];
                // The code 71437 selects a branch in the receiver, which decides what is done with
                // the result.
                callbacks.dispatch(71437, connectionResult);
                return null; } return null; }

    public ConnectionFailureHandler(Dispatchable17 callbacks)
    { this.callbacks = callbacks; }

    @Override
public Object dispatch(int hashedOp, Object... varArgs) {
        return handleFailure(hashedOp, varArgs); } }
