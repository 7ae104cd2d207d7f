/*
 * Binder interface for a remote map view. It declares lifecycle steps, saving and restoring state
 * in a Bundle, initialization with map options, view creation from two remote session handles, a
 * map request through a callback, and a code-based dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
    void activate();

    void deactivate();

    void destroyView();

    void destroy();

    void teardown();

    void restoreState(Bundle state);

    void saveState(Bundle state);

    void initialize(RemoteSessionInterface session, GoogleMapOptions options, Bundle state);

    void onLowMemory();

    Object dispatch(int code, Object... args);

    RemoteSessionInterface createView(RemoteSessionInterface first, RemoteSessionInterface second, Bundle state);

    void requestMap(RemoteCallbackInterface callback);

    void resumeView();
}
