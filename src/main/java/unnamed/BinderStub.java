/*
 * Turns an IBinder into a RemoteInterface. A binder whose local interface, looked up by a decoded
 * descriptor, already implements RemoteInterface is returned as it is. Any other non-null binder
 * is wrapped in a new RemoteInterfaceProxy, so calls reach it through the proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.Prng;

public abstract class BinderStub extends RemoteCallbackStub implements RemoteInterface {
    public static Object dispatchAsInterface(int key, Object... args) {
        // The key is reduced modulo a value derived from Entropy.seed(), and only remainder 2 does
        // the conversion.
        switch (key % (0x5eca1f1a ^ Entropy.seed())) {
            case 2:
                {
                    IBinder binder = (IBinder) args[0];
                    RemoteInterface remote;
                    // A null binder yields null, not a proxy, so callers of asInterface must
                    // handle null.
                    if (binder == null) {
                        remote = null;
                    } else {
                        IInterface local = binder.queryLocalInterface(AppEnvironment.decode("",
                                (short) (Prng.seed() ^ 0xffffef32)));
                        remote = local instanceof RemoteInterface
                                ? (RemoteInterface) local
                                : new RemoteInterfaceProxy(binder);
                    }
                    return remote;
                }
            default:
                // Any other remainder also returns null, the same result as a null binder.
                return null;
        }
    }

    /**
     * Cast an IBinder object into a RemoteInterface interface,
     * generating a proxy if needed.
     */
    public static RemoteInterface asInterface(IBinder binder) {
        return (RemoteInterface) dispatchAsInterface(155168, binder);
    }

    protected BinderStub() {
        super(null);
    }
}
