/*
 * Builds zzs objects from a Parcel for the Parcelable.Creator contract. createFromParcel and
 * newArray both route through one keyed switch. One case reads up to four tagged fields and
 * constructs a zzs; the other allocates a zzs array of the requested size.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

import app.loader.FastRandomSource;

public final class ParcelCreator3 implements Parcelable.Creator {
    private Object dispatchParcel(int key, Object... args) {
        // The key is reduced modulo a seed-derived value, so the case reached depends on that
        // seed; other keys give null.
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.y(parcel);
                String str = null;
                IBinder iBinder = null;
                boolean third = false;
                boolean fourth = false;
                // Fields are read only while the parcel position is below end.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    // The field id from each header selects the target: 1 a String, 2 an IBinder,
                    // 3 and 4 booleans. Fields never seen keep null or false.
                    switch (SafeParcelReader.i(header)) {
                        case 1:
                            str = SafeParcelReader.d(parcel, header);
                            break;
                        case 2:
                            iBinder = SafeParcelReader.r(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.j(parcel, header);
                            break;
                        case 4:
                            fourth = SafeParcelReader.j(parcel, header);
                            break;
                        default:
                            // Any other id is handed to x along with its header.
                            SafeParcelReader.x(parcel, header);
                            break;
                    }
                }
                // Called with end after the loop, before the four values go to the zzs constructor
                // in field-id order.
                SafeParcelReader.h(parcel, end);
                return new zzs(str, iBinder, third, fourth);
            case 1662:
                // Allocates a zzs array of the requested length; a negative length throws
                // NegativeArraySizeException.
                return new zzs[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchParcel(key, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchParcel(59571, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchParcel(172780, size);
    }
}
