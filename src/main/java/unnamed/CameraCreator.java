/*
 * Builds StreetViewPanoramaCamera objects from a Parcel and creates arrays of them for the
 * Parcelable machinery. Both creator methods forward to one private routine with an operation
 * number and either the parcel or the boxed size. The remainder of that number against a
 * seed-derived divisor selects whether a camera is read or an array is allocated. Reading walks
 * the parcel's fields up to an end position taken from the header and fills three floats.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import app.loader.FastRandomSource;

public final class CameraCreator implements Parcelable.Creator {
    private Object readCamera(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 829: {
                Parcel parcel = (Parcel) args[0];
                // The returned value serves as the position where this object's data ends, and the
                // loop below reads fields until the parcel reaches it.
                int header = SafeParcelReader.y(parcel);
                // Any field that is absent from the parcel leaves its value at 0.0f.
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < header) {
                    int fieldHeader = SafeParcelReader.q(parcel);
                    // Field ids 2, 3 and 4 fill zoom, tilt and bearing, in the order they are
                    // passed to the constructor.
                    switch (SafeParcelReader.i(fieldHeader)) {
                        case 2:
                            zoom = SafeParcelReader.o(parcel, fieldHeader);
                            break;
                        case 3:
                            tilt = SafeParcelReader.o(parcel, fieldHeader);
                            break;
                        case 4:
                            bearing = SafeParcelReader.o(parcel, fieldHeader);
                            break;
                        default:
                            // Any other field id is skipped instead of read, so extra fields do
                            // not stop the loop or shift later reads.
                            SafeParcelReader.x(parcel, fieldHeader);
                            break;
                    }
                }
                // Finishes the read against the same end position before the camera is built.
                SafeParcelReader.h(parcel, header);
                return new StreetViewPanoramaCamera(zoom, tilt, bearing);
            }
            case 1662:
                // The size arrives boxed from newArray, and every element of the new array starts
                // as null.
                return new StreetViewPanoramaCamera[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readCamera(34031, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The size is boxed so that it fits the shared Object varargs signature, and the result is
        // cast back to an array.
        return (Object[]) readCamera(22094, Integer.valueOf(size));
    }

    public Object dispatch(int op, Object... args) {
        return readCamera(op, args);
    }
}
