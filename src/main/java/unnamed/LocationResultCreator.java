/*
 * Rebuilds LocationResult objects from a Parcel and creates LocationResult arrays for the
 * Parcelable.Creator contract, routing both through one private switch keyed by the code modulo a
 * value derived from FastRandomSource.getSeed().
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import app.loader.FastRandomSource;

import java.util.List;

/** Parcel creator for {@link LocationResult}. */
public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return dispatchParcel(192379, source);
    }

    private Object dispatchParcel(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829: {
                Parcel p = (Parcel) args[0];
                final int sl = SafeParcelReader.y(p);
                List r = LocationResult.j;
                int i;
                // Reads until the parcel position reaches sl. Values whose SafeParcelReader.i
                // result is 1 replace r with a list built with Location.CREATOR, and every other
                // value goes to SafeParcelReader.x, so when none match r keeps LocationResult.j.
                while (p.dataPosition() < sl) {
                    i = SafeParcelReader.q(p);
                    if (SafeParcelReader.i(i) != 1) {
                        SafeParcelReader.x(p, i);
                        continue;
                    }
                    r = SafeParcelReader.g(p, i, Location.CREATOR);
                }
                SafeParcelReader.h(p, sl);
                return new LocationResult(r);
            }
            case 1662: {
                // The Integer boxed by newArray is unboxed here to size the array.
                return new LocationResult[((Integer) args[0]).intValue()];
            }
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchParcel(55296, size);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchParcel(code, args);
    }
}
