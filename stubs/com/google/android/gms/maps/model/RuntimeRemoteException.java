// Stand-in for the maps library's RuntimeRemoteException (play-services-maps is not served): a failed call to
// the map renderer, thrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
