/*
 * Parcelable.Creator for StreetViewPanoramaOrientation. createFromParcel and newArray pass fixed
 * selectors into dispatchCreate. Its cases either read a tilt and a bearing from a
 * SafeParcel-format parcel or allocate a typed array. Any selector that reduces to neither case
 * yields null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import app.loader.FastRandomSource;

public final class StreetViewOrientationCreator implements Parcelable.Creator {
    private Object dispatchCreate(int selector, Object... args) {
        int s = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (s) {
            case 829: {
                Parcel parcel = (Parcel) args[0];
                int parcelSize = SafeParcelReader.y(parcel);
                // Both values default to 0 when the parcel carries no entry for them.
                float tilt = 0.0f;
                float bearing = 0.0f;
                // The loop reads entries until the data position reaches the end position obtained
                // before the loop.
                while (parcel.dataPosition() < parcelSize) {
                    int param = SafeParcelReader.q(parcel);
                    int key = SafeParcelReader.i(param);
                    // A key of 2 sets tilt and a key of 3 sets bearing. Any other key takes the
                    // remaining branch, so extra entries do not stop the loop.
                    if (key != 2) {
                        if (key != 3) {
                            SafeParcelReader.x(parcel, param);
                        } else {
                            bearing = SafeParcelReader.o(parcel, param);
                        }
                    } else {
                        tilt = SafeParcelReader.o(parcel, param);
                    }
                }
                SafeParcelReader.h(parcel, parcelSize);
                return new StreetViewPanoramaOrientation(tilt, bearing);
            }
            case 1662: {
                // The size arrives boxed as an Integer in args and is unboxed for the array
                // length.
                int n = ((Integer) args[0]).intValue();
                return new StreetViewPanoramaOrientation[n];
            }
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchCreate(57017, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchCreate(198320, size);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatchCreate(selector, args);
    }
}
