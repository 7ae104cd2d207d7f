/*
 * Binder-style interface (it extends IInterface) with two camera moves to a LatLng. One of them
 * takes an explicit zoom. Both return a RemoteSessionInterface and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MapPointService extends IInterface {
    RemoteSessionInterface moveCamera(LatLng latLng) throws RemoteException;

    RemoteSessionInterface moveCameraZoom(LatLng latLng, float zoom) throws RemoteException;

    Object dispatch(int seed, Object... args);
}
