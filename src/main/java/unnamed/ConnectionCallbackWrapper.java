/*
 * Reports a failed connection to a stored result callback when run as a guarded action. execute
 * sends a fixed key into notifyConnectionFailed, whose matching case invokes the callback with a
 * new ConnectionResult carrying code 16 and no resolution. Every other case id goes to
 * GuardedAction.dispatch2.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import app.loader.FastRandomSource;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionCallbackWrapper extends GuardedAction {
    public final GmsServiceClient.ConnectionResultCallback mConnectionResultCallback;

    public ConnectionCallbackWrapper(ClientSettings2 settings,
                                     ConnectionContext connectionCtx,
                                     GmsServiceClient.ConnectionResultCallback listener) {
        // The settings argument is not kept; only the connection context reaches the superclass.
        super(connectionCtx);
        mConnectionResultCallback = listener;
    }

    private Object notifyConnectionFailed(int key, Object... args) {
        int caseId = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (caseId) {
            case 1:
                // The callback receives its own dispatch key first, followed by the result object.
                mConnectionResultCallback.invoke(232846, new ConnectionResult(16, null));
                break;
            default:
                return super.dispatch2(caseId, args);
        }
        return null;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        notifyConnectionFailed(79175);
    }

    @Override
    public Object dispatch2(int key, Object... args) {
        return notifyConnectionFailed(key, args);
    }
}
