package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the renderer's factory of marker icons.
 */
public interface RemoteInterface extends IInterface {
    // The icon drawn from the app's resource of the given id.
    RemoteSessionInterface getSession(int resourceId) throws RemoteException;

    Object dispatch2(int code, Object... args);
}
