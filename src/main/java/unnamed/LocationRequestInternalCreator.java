/*
 * Rebuilds a zzdd from a parcel written in the SafeParcel field format, and allocates zzdd arrays
 * for Parcelable array creation. Reading loops over field headers until the recorded end position.
 * Each recognized field id is stored into a local and other ids are left alone, then the object is
 * built from those locals. Both creator methods pass through dispatchParcel, whose case is chosen
 * by id modulo a seed-derived value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.location.LocationRequest;

import app.loader.FastRandomSource;

import java.util.ArrayList;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    private Object dispatchParcel(int id, Object... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 829:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.y(parcel);
                // Fields missing from the parcel keep these defaults: null references, false
                // flags, and Long.MAX_VALUE for the long.
                LocationRequest locationRequest = null;
                long LONG = Long.MAX_VALUE;
                ArrayList<ClientIdentity> arrayList = null;
                String firstString = null;
                String secondString = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                // Fields may arrive in any order; if an id repeats, the later value overwrites the
                // earlier one.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            locationRequest = (LocationRequest) SafeParcelReader.c(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 5:
                            arrayList = SafeParcelReader.g(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case 8:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            LONG = SafeParcelReader.readLong(parcel, header);
                            break;
                        // Ids not listed above leave every local unchanged.
                        default:
                            SafeParcelReader.x(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.h(parcel, end);
                // The constructor's argument order differs from field-id order: the field-10
                // string comes fifth, after the field-8 and field-9 flags. Keep the two aligned
                // when adding fields.
                return new zzdd(locationRequest, arrayList, firstFlag, secondFlag, firstString, thirdFlag, fourthFlag, secondString, LONG);
            case 1662:
                // A negative size throws NegativeArraySizeException.
                return new zzdd[((Integer) args[0]).intValue()];

        }

        return null;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchParcel(829, parcel);
    }

    @Override
    public final Object[] newArray(int id) {
        // The int named id is the requested array length, boxed into args[0].
        return (Object[])dispatchParcel(165118, id);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchParcel(id, args);
    }
}
