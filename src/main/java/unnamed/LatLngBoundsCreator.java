/*
 * Rebuilds LatLngBounds objects from a Parcel and allocates typed arrays for them, as
 * Parcelable.Creator requires. createFromParcel reads entries with SafeParcelReader, keeps the
 * LatLng read when h gives 2 or 3, and builds the bounds from those two values. newArray returns
 * an empty LatLngBounds array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(5416, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatch(102595, Integer.valueOf(i));
    }

    public Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1502:
                return new LatLngBounds[((Integer) args[0]).intValue()];
            case 714:
                Parcel parcel = (Parcel) args[0];
                int x = SafeParcelReader.x(parcel);
                LatLng latLng = null;
                LatLng latLng2 = null;
                // Entries are read while the parcel's data position stays below x, and each
                // entry's header p is passed to h to choose a branch.
                while (parcel.dataPosition() < x) {
                    int p = SafeParcelReader.p(parcel);
                    switch (SafeParcelReader.h(p)) {
                        case 2:
                            latLng2 = (LatLng) SafeParcelReader.b(parcel, p, LatLng.CREATOR);
                            break;
                        case 3:
                            latLng = (LatLng) SafeParcelReader.b(parcel, p, LatLng.CREATOR);
                            break;
                        default:
                            SafeParcelReader.w(parcel, p);
                            break;
                    }
                }
                SafeParcelReader.g(parcel, x);
                // The LatLng from branch 2 becomes the first constructor argument and the one from
                // branch 3 the second. Either stays null if its branch never ran, and a repeated
                // entry overwrites the earlier value.
                return new LatLngBounds(latLng2, latLng);
            default:
                return null;
        }
    }
}
