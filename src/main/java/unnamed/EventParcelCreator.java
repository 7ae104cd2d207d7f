/*
 * Builds zzan objects from a Parcel and allocates zzan arrays, the two Parcelable.Creator duties,
 * with both calls routed through one key dispatcher. readEvent loops while the parcel position is
 * below the bound returned by SafeParcelReader.x, switching on the id that h takes from each field
 * header. Ids 2 and 4 fill the two strings, 3 the zzam, and 5 the long; any other id is passed to
 * w. After the loop it calls g with the bound and hands the collected values to the zzan
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;

public final class EventParcelCreator implements Parcelable.Creator {

    // Routes a call to its handler by key.
    private Object dispatchParcel(int key, Object... values) {
        // The key modulo a divisor from Entropy.lazyHash() picks the branch; unmatched remainders
        // return null, so createFromParcel would then return null.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 714:
                return readEvent((Parcel) values[0]);
            case 1502:
                return newEventArray(((Integer) values[0]).intValue());
        }
        return null;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchParcel(226410, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatchParcel(128456, Integer.valueOf(i));
    }

    private zzan readEvent(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        String name = null;
        // Defaults for absent fields: a parcel carrying none of ids 2 to 5 yields zzan(null, null,
        // null, 0).
        long time = 0;
        zzam params = null;
        String origin = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.p(parcel);
            switch (SafeParcelReader.h(fieldHeader)) {
                case 2:
                    name = SafeParcelReader.c(parcel, fieldHeader);
                    break;
                case 3:
                    params = SafeParcelReader.b(parcel, fieldHeader, zzam.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.c(parcel, fieldHeader);
                    break;
                case 5:
                    time = SafeParcelReader.t(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.w(parcel, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        return new zzan(name, params, origin, time);
    }

    private zzan[] newEventArray(int i) {
        // Returns an array of nulls of length i; a negative i throws NegativeArraySizeException.
        return new zzan[i];
    }

    public Object dispatch(int key, Object... values) {
        return dispatchParcel(key, values);
    }
}
