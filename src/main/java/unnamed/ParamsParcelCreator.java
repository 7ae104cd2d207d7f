/*
 * Rebuilds a zzcl from a Parcel and allocates zzcl arrays, as the Parcelable.Creator contract
 * requires. createFromParcel and newArray both pass through one private dispatch, whose case is
 * chosen by the code modulo 0xdfb3eda4 XOR the seed; unmatched codes return null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzcl;

import app.loader.FastRandomSource;

public final class ParamsParcelCreator implements Parcelable.Creator {
    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829: {
                Parcel parcel = (Parcel) args[0];
                // The loop below keeps reading headers while the parcel position is before y, one
                // header and value per pass.
                int y = SafeParcelReader.y(parcel);
                // Fields that never appear in the parcel keep these defaults: 0 for the longs,
                // null for the strings and the Bundle, false for the flag.
                long u = 0L;
                String d = null;
                long u2 = 0L;
                String d2 = null;
                String d3 = null;
                Bundle bundle = null;
                String d4 = null;
                boolean flag = false;
                while (parcel.dataPosition() < y) {
                    int q = SafeParcelReader.q(parcel);
                    // The value computed from each header selects the local to fill; values
                    // outside 1 to 8 go to the default branch, so reading continues past them.
                    switch (SafeParcelReader.i(q)) {
                        case 1: u = SafeParcelReader.u(parcel, q); break;
                        case 2: u2 = SafeParcelReader.u(parcel, q); break;
                        case 3: flag = SafeParcelReader.j(parcel, q); break;
                        case 4: d = SafeParcelReader.d(parcel, q); break;
                        case 5: d2 = SafeParcelReader.d(parcel, q); break;
                        case 6: d3 = SafeParcelReader.d(parcel, q); break;
                        case 7: bundle = SafeParcelReader.a(parcel, q); break;
                        case 8: d4 = SafeParcelReader.d(parcel, q); break;
                        default: SafeParcelReader.x(parcel, q); break;
                    }
                }
                SafeParcelReader.h(parcel, y);
                // Argument order differs from id order: the flag read under id 3 is passed third,
                // after both longs.
                return new zzcl(u, u2, flag, d, d2, d3, bundle, d4);
            }
            case 1662:
                // args[0] is the length newArray received, boxed into an Integer by the varargs
                // call.
                return new zzcl[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(179609, parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return (Object[]) dispatch(75728, n);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
