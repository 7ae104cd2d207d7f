/*
 * Declares a binder-style service interface, since it extends IInterface. Each factory method
 * takes a RemoteSessionInterface, alone or with map or street-view options, and returns a delegate
 * or service object.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface MapCreator extends IInterface {
    /**
     * Generic entry point that takes a call code and an argument array and returns an untyped
     * result, like the dispatch methods of the other types here.
     */
    public Object dispatch(int code, Object... args);

      LifecycleDelegate createMapView(RemoteSessionInterface remoteSessionInterface, GoogleMapOptions googleMapOptions);

      RemoteInterface getBitmapDescriptorFactory();

      MapViewDelegate createView(RemoteSessionInterface remoteSessionInterface);

      void initialize(RemoteSessionInterface remoteSessionInterface, int maxMapVersion);

      MediaServiceCallback createStreetViewFragment(RemoteSessionInterface remoteSessionInterface, StreetViewPanoramaOptions streetViewPanoramaOptions);

      MapPointService getCameraUpdateFactory();
}
