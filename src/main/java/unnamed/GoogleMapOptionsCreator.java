/*
 * Parcelable.Creator that rebuilds GoogleMapOptions from a Parcel read with SafeParcelReader, and
 * allocates typed arrays. createFromParcel and newArray both go through dispatchCreate. One case
 * walks the parcel header by header, fills locals that start at defaults, and passes them to the
 * GoogleMapOptions constructor. The other case returns an array of the requested size. Any other
 * remainder returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator
implements Parcelable.Creator {
    private Object dispatchCreate(int code, Object ... args) {
        Object result;
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 714: {
                Parcel parcel = (Parcel)args[0];
                // The loop below keeps reading while dataPosition is before end, so end bounds the
                // fields consumed.
                int end = SafeParcelReader.x(parcel);
                CameraPosition cameraPosition = null;
                Float float16 = null;
                Float float17 = null;
                LatLngBounds latLngBounds = null;
                // The byte locals start at -1 and the int at 0, and the object locals stay null. A
                // field absent from the parcel therefore reaches the constructor with that
                // default.
                byte flag2 = -1;
                byte flag3 = -1;
                int value4 = 0;
                byte flag6 = -1;
                byte flag7 = -1;
                byte flag8 = -1;
                byte flag9 = -1;
                byte flag10 = -1;
                byte flag11 = -1;
                byte flag12 = -1;
                byte flag14 = -1;
                byte flag15 = -1;
                byte flag19 = -1;
                // Headers may arrive in any order. A repeated number overwrites the earlier value,
                // because each case only assigns its local.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.p(parcel);
                    // The value SafeParcelReader.h derives from each header picks which local
                    // receives the next read. Cases run from 2 to 19 with 1 and 13 absent, so
                    // those numbers fall to the default branch.
                    switch (SafeParcelReader.h(header)) {
                        case 2:
                            flag2 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 3:
                            flag3 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 4:
                            value4 = SafeParcelReader.r(parcel, header);
                            continue;
                        case 5:
                            cameraPosition = SafeParcelReader.b(parcel, header, CameraPosition.CREATOR);
                            continue;
                        case 6:
                            flag6 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 7:
                            flag7 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 8:
                            flag8 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 9:
                            flag9 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 10:
                            flag10 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 11:
                            flag11 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 12:
                            flag12 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 14:
                            flag14 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 15:
                            flag15 = SafeParcelReader.k(parcel, header);
                            continue;
                        case 16:
                            float16 = SafeParcelReader.o(parcel, header);
                            continue;
                        case 17:
                            float17 = SafeParcelReader.o(parcel, header);
                            continue;
                        case 18:
                            latLngBounds = SafeParcelReader.b(parcel, header, LatLngBounds.CREATOR);
                            continue;
                        case 19:
                            flag19 = SafeParcelReader.k(parcel, header);
                            continue;
                        default:
                            // Unmatched numbers are passed to SafeParcelReader.w with the same
                            // header before the loop continues.
                            SafeParcelReader.w(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.g(parcel, end);
                // The arguments follow field-number order from 2 to 19, with no slot for 13.
                // Adding a field means inserting its local at the matching position.
                result = new GoogleMapOptions(flag2, flag3, value4, cameraPosition, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag14, flag15, float16, float17, latLngBounds, flag19);
                break;
            }
            case 1502: {
                // args[0] must be a boxed Integer, and a negative size throws
                // NegativeArraySizeException.
                result = new GoogleMapOptions[((Integer)args[0]).intValue()];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.dispatchCreate(226410, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The cast holds for the array case. A null result from another remainder casts to null.
        return (Object[])this.dispatchCreate(15608, size);
    }

    public Object dispatch(int code, Object ... args) {
        return this.dispatchCreate(code, args);
    }
}
