package unnamed;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MapPointService extends IInterface {
    RemoteSessionInterface moveCamera(LatLng latLng);

    RemoteSessionInterface moveCameraZoom(LatLng latLng, float zoom);

    Object dispatch(int seed, Object... args);
}
