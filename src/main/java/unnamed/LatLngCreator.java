/*
 * Implements Parcelable.Creator for LatLng. It rebuilds a LatLng from a parcel read with
 * SafeParcelReader and allocates typed LatLng arrays. Both operations go through one
 * selector-based router.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import app.integrity.Entropy;

public final class LatLngCreator implements Parcelable.Creator {
    private Object handleParcel(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; an unmatched remainder
        // returns null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 714:
                Parcel parcel = (Parcel) objArr[0];
                int x = SafeParcelReader.x(parcel);
                // Both coordinates start at 0.0, so a parcel without one of the fields yields 0
                // for it.
                double d = 0.0d;
                double d2 = 0.0d;
                // Field 2 holds the latitude, field 3 the longitude
                while (parcel.dataPosition() < x) {
                    int p = SafeParcelReader.p(parcel);
                    switch (SafeParcelReader.h(p)) {
                        case 2:
                            d2 = SafeParcelReader.l(parcel, p);
                            break;
                        case 3:
                            d = SafeParcelReader.l(parcel, p);
                            break;
                        default:
                            // Field ids other than 2 and 3 are handed to w, and reading continues.
                            SafeParcelReader.w(parcel, p);
                            break;
                    }
                }
                SafeParcelReader.g(parcel, x);
                // LatLng takes latitude first, so d2 comes before d.
                return new LatLng(d2, d);
            case 1502:
                // The new array has the requested length, and every slot is null.
                return new LatLng[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return handleParcel(198198, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) handleParcel(67330, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleParcel(i, objArr);
    }
}
