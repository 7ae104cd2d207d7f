package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a marker that the map renderer draws.
 */
public interface MarkerDelegate extends IInterface {
    void remove() throws RemoteException;

    void setTag(RemoteSessionInterface tag) throws RemoteException;

    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
