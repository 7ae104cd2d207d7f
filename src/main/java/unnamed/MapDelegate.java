/*
 * Map interface on the Binder IInterface base: adding markers, setting marker configuration and a
 * listener, moving or animating the camera, and reading zoom. Each of these may throw
 * RemoteException. dispatch offers an opcode route.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

public interface MapDelegate extends IInterface {

	MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

	void setMapConfig(MarkerCallback config) throws RemoteException;

	void moveCamera(RemoteSessionInterface update) throws RemoteException;

	void animateCamera(RemoteSessionInterface update) throws RemoteException;

	float getZoom() throws RemoteException;

	void setMapListener(RemoteCallbackInterface listener) throws RemoteException;

	Object dispatch(int opcode, Object... args);
}
