/*
 * Serves as the Parcelable.Creator that rebuilds a StreetViewPanoramaOrientation from a
 * safe-parcel and makes typed arrays for it. createFromParcel and newArray each route through
 * handle with their own id. Each reaches case 714 or 1502 only when its id reduces to that case
 * under the runtime key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import app.integrity.Entropy;

public final class OrientationCreator implements Parcelable.Creator {
    // Runs the case picked by the call id under the runtime key.
    private Object handle(int a, Object... params) {
        Object result;
        switch (a % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 714: {
                Parcel parcel = (Parcel) params[0];
                // The value read first bounds the loop: headers are read while the parcel position
                // is below it.
                int end = SafeParcelReader.x(parcel);
                float f = 0.0f;
                float f2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.p(parcel);
                    int fieldId = SafeParcelReader.h(header);
                    // Field 2 feeds the first constructor argument (tilt) and field 3 the second
                    // (bearing). A field that never appears stays 0.0f, and any other field id is
                    // passed to w.
                    if (fieldId == 2) {
                        f2 = SafeParcelReader.n(parcel, header);
                    } else if (fieldId == 3) {
                        f = SafeParcelReader.n(parcel, header);
                    } else {
                        SafeParcelReader.w(parcel, header);
                    }
                }
                SafeParcelReader.g(parcel, end);
                result = new StreetViewPanoramaOrientation(f2, f);
                break;
            }
            case 1502:
                // For newArray, the requested length arrives boxed as params[0].
                result = new StreetViewPanoramaOrientation[((Integer) params[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return (Object[]) handle(69681, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return handle(205251, parcel);
    }

    public Object dispatch(int a, Object... params) {
        return handle(a, params);
    }
}
