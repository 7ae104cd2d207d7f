/*
 * Rebuilds a StreetViewPanoramaCamera from a Parcel and allocates camera arrays, with both
 * Parcelable.Creator calls going through one key dispatcher. readCamera loops while the parcel
 * position is below the bound returned by SafeParcelReader.x, switching on the id that h takes
 * from each field header. Ids 2, 3 and 4 are read as floats into zoom, tilt and bearing, and any
 * other id is passed to w. It then calls g with the bound and constructs the camera.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {

    // Routes a call to its handler by key.
    private Object dispatchParcel(int key, Object... values) {
        // The key modulo a divisor from Entropy.lazyHash() selects the branch; unmatched
        // remainders return null.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 714:
                return readCamera((Parcel) values[0]);
            case 1502:
                return newCameraArray(((Integer) values[0]).intValue());
        }
        return null;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchParcel(61840, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatchParcel(177827, Integer.valueOf(i));
    }

    private StreetViewPanoramaCamera readCamera(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        // Any field missing from the parcel reaches the constructor as 0.0f.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.p(parcel);
            switch (SafeParcelReader.h(fieldHeader)) {
                case 2:
                    zoom = SafeParcelReader.n(parcel, fieldHeader);
                    break;
                case 3:
                    tilt = SafeParcelReader.n(parcel, fieldHeader);
                    break;
                case 4:
                    bearing = SafeParcelReader.n(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.w(parcel, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        // Argument order zoom, tilt, bearing follows field ids 2, 3 and 4.
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    private StreetViewPanoramaCamera[] newCameraArray(int i) {
        // Returns an array of nulls of length i; a negative i throws NegativeArraySizeException.
        return new StreetViewPanoramaCamera[i];
    }

    public Object dispatch(int key, Object... values) {
        return dispatchParcel(key, values);
    }
}
