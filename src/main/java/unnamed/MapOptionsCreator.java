/*
 * Decodes GoogleMapOptions from a Parcel read with SafeParcelReader, and allocates
 * GoogleMapOptions arrays, both chosen by the opcode switch in parseMapOptions. The decoder loops
 * over field headers, keeps each known field in a local and passes unknown ones to x. After the
 * loop it checks the end with h and passes every local to the GoogleMapOptions constructor.
 * createFromParcel and newArray forward fixed opcodes, and dispatch forwards the caller's. Opcodes
 * that match no branch return null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import app.loader.FastRandomSource;

public final class MapOptionsCreator implements Parcelable.Creator {

    private Object parseMapOptions(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.y(parcel);
                CameraPosition cameraPosition = null;
                LatLngBounds latLngBounds = null;
                // Each byte field missing from the parcel reaches the constructor as -1, whether
                // it is field2 or field19.
                byte field2 = -1;
                byte field3 = -1;
                byte field6 = -1;
                byte field7 = -1;
                byte field8 = -1;
                byte field9 = -1;
                byte field10 = -1;
                byte field11 = -1;
                byte field12 = -1;
                byte field14 = -1;
                byte field15 = -1;
                byte field19 = -1;
                // When absent, field4 stays 0 and the two Float fields stay null, as do
                // cameraPosition and latLngBounds.
                int field4 = 0;
                Float field16 = null;
                Float field17 = null;
                while (parcel.dataPosition() < end) {
                    // Saves field4 before each header, and every branch except id 4 writes the
                    // saved value back. As a result only a header with id 4 changes field4; for
                    // example, a 7 after a 4 that read 3 leaves it at 3.
                    int currentField4 = field4;
                    int header = SafeParcelReader.q(parcel);
                    // Switches on the id that i takes from the header. Ids 1 and 13 have no case,
                    // so like any unknown id they fall to default.
                    switch (SafeParcelReader.i(header)) {
                        case 2:
                            field2 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 3:
                            field3 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 4:
                            field4 = SafeParcelReader.s(parcel, header);
                            break;
                        case 5:
                            // Parcelable fields are decoded with their own CREATOR. If the same id
                            // appears again, the later value replaces the earlier one.
                            cameraPosition = SafeParcelReader.c(parcel, header, CameraPosition.CREATOR);
                            field4 = currentField4;
                            break;
                        case 6:
                            field6 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 7:
                            field7 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 8:
                            field8 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 9:
                            field9 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 10:
                            field10 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 11:
                            field11 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 12:
                            field12 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 14:
                            field14 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 15:
                            field15 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        case 16:
                            // p returns a boxed Float, so a missing field stays null instead of 0.
                            field16 = SafeParcelReader.p(parcel, header);
                            field4 = currentField4;
                            break;
                        case 17:
                            field17 = SafeParcelReader.p(parcel, header);
                            field4 = currentField4;
                            break;
                        case 18:
                            latLngBounds = SafeParcelReader.c(parcel, header, LatLngBounds.CREATOR);
                            field4 = currentField4;
                            break;
                        case 19:
                            field19 = SafeParcelReader.l(parcel, header);
                            field4 = currentField4;
                            break;
                        default:
                            // An unknown id is passed to x with its header, and the loop goes on
                            // instead of failing.
                            SafeParcelReader.x(parcel, header);
                            field4 = currentField4;
                            break;
                    }
                }
                SafeParcelReader.h(parcel, end);
                // The arguments follow the field ids in ascending order, from 2 to 19 with 13 left
                // out. That puts latLngBounds (id 18) after the two Floats (ids 16 and 17) and
                // before field19.
                return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field17, latLngBounds, field19);
            case 1662:
                // The array length comes from a boxed Integer in args[0], and a null throws when
                // unboxed.
                return new GoogleMapOptions[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseMapOptions(215365, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) parseMapOptions(75728, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return parseMapOptions(opcode, args);
    }
}
