/*
 * Handles a connection result for a sign-in manager that is held only weakly, so the callback does
 * nothing once that manager has been collected. The handled branch first requires that it runs on
 * the looper taken from the manager's handler. Then, under the manager's lock and only when a
 * Boolean query on the manager is true, it passes a result whose w() is false to the manager
 * together with api and autoManage. It may then trigger a further manager step. getAutoManage is a
 * static accessor that reads the flag from a listener passed as its first argument.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SignatureVerifier;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ConnectionListener implements
        GmsServiceClient.ConnectionResultCallback {

    /**
     * Held weakly so that a pending callback does not keep the manager alive; every use must
     * re-read it and stop on null.
     */
    public final WeakReference<SignInConnectionManager> ownerRef;

    public final boolean autoManage;
    public final ApiClient<?> api;

    public ConnectionListener(SignInConnectionManager mediationManager, ApiClient<?> api, boolean autoManage) {
        ownerRef = new WeakReference<SignInConnectionManager>(mediationManager);
        this.api = api;
        this.autoManage = autoManage;
    }

    private Object dispatchConnectionResult(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 432:
                ConnectionResult connectionResult = (ConnectionResult) args[0];
                Lock lock;
                SignInConnectionManager mediationManager = ownerRef.get();
                if (mediationManager == null) {
                    return null;
                }
                // checkState fails unless the current thread's looper is the one the manager's
                // handler reports, so results must be delivered on that thread.
                Preconditions2.checkState(Looper.myLooper() == (Looper) ((LockHolder) SignInConnectionManager.dispatchStatic(112399, mediationManager)).handler.dispatch(120048), SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x1932), (short) (RandomMixer.nextRandomInt() ^ 0x2A39)));
                ((Lock) SignInConnectionManager.dispatchStatic(227334, mediationManager)).lock();
                // Each time, the lock is fetched from the manager instead of kept in a local, so
                // both lookups must return the same Lock for the unlock in finally to release what
                // was taken.
                try {
                    if ((Boolean) SignInConnectionManager.dispatchStatic(48543, mediationManager, 0)) {
                        if (!connectionResult.w()) {
                            SignInConnectionManager.dispatchStatic(45986, mediationManager, connectionResult, api, autoManage);
                        }
                        // This runs whether or not the result was forwarded, as long as the outer
                        // query held.
                        if ((boolean) SignInConnectionManager.dispatchStatic(63868, mediationManager)) {
                            SignInConnectionManager.dispatchStatic(15339, mediationManager);
                        }
                    }
                } finally {
                    (lock = (Lock) SignInConnectionManager.dispatchStatic(227334, mediationManager)).unlock();
                }

                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the autoManage flag of the ConnectionListener in args[0], boxed, when the code lands
     * on that branch, and null for any other code.
     */
    public static Object getAutoManage(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2:
                ConnectionListener connectionListener = (ConnectionListener) args[0];
            {
                return connectionListener.autoManage;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchConnectionResult(code, args);
    }
}
