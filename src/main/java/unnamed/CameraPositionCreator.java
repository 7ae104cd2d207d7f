/*
 * Parcelable creator that rebuilds CameraPosition objects. createFromParcel reads tagged fields up
 * to an end position and builds the position from them, and newArray allocates a typed array; both
 * go through dispatchInternal by fixed codes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.integrity.Entropy;

public final class CameraPositionCreator implements Parcelable.Creator {
    private Object dispatchInternal(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 714:
                {
                    Parcel parcel = (Parcel) args[0];
                    // end bounds the loop below: fields are read only while the parcel's data
                    // position is before it.
                    int end = SafeParcelReader.x(parcel);
                    // Fields absent from the parcel keep these defaults, so a parcel carrying only
                    // ids 2 and 4 yields the read target and tilt with zoom 0.0 and bearing 0.0.
                    float zoom = 0.0F;
                    LatLng target = null;
                    float tilt = 0.0F;
                    float bearing = 0.0F;
                    while (parcel.dataPosition() < end) {
                        int header = SafeParcelReader.p(parcel);
                        // Ids 2, 3, 4 and 5 map to target, zoom, tilt and bearing; any other id is
                        // passed with its header to SafeParcelReader.w and reading continues.
                        int fieldId = SafeParcelReader.h(header);
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.w(parcel, header);
                                        continue;
                                    }
                                    bearing = SafeParcelReader.n(parcel, header);
                                    continue;
                                }
                                tilt = SafeParcelReader.n(parcel, header);
                                continue;
                            }
                            zoom = SafeParcelReader.n(parcel, header);
                            continue;
                        }
                        target = SafeParcelReader.b(parcel, header, LatLng.CREATOR);
                    }
                    // Called with end after the loop and before the object is built from the
                    // collected values.
                    SafeParcelReader.g(parcel, end);
                    result = new CameraPosition(target, zoom, tilt, bearing);
                    break;
                }
            case 1502:
                // A negative size throws NegativeArraySizeException; the elements start null.
                result = new CameraPosition[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchInternal(111211, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchInternal(60277, size);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
