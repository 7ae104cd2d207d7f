package unnamed;

import android.os.IInterface;

import com.google.android.gms.maps.model.MarkerOptions;

public interface MapDelegate extends IInterface {

	MarkerDelegate addMarker(MarkerOptions options);

	void setMapConfig(MarkerCallback config);

	void moveCamera(RemoteSessionInterface update);

	void animateCamera(RemoteSessionInterface update);

	float getZoom();

	void setMapListener(RemoteCallbackInterface listener);

	Object dispatch(int opcode, Object... args);
}
