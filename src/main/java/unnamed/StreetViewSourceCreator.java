/*
 * Parcelable.Creator that rebuilds a Maps StreetViewSource from a SafeParcel. createFromParcel and
 * newArray both go through dispatchParcel. It either allocates a StreetViewSource array of the
 * requested size, or walks the parcel's fields up to the object's end, keeping the int from field
 * 2 as the source type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

import app.loader.FastRandomSource;

public final class StreetViewSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object)dispatchParcel(205149, new Object[]{parcel});
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[])this.dispatchParcel(180442, new Object[]{size});
    }

    private Object dispatchParcel(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                break;
            }
            case 1662: {
                return (StreetViewSource[])(new StreetViewSource[(Integer)args[0  ]]);
            }
            case 829: {
                Parcel parcel = (Parcel)args[0  ];
                int end = SafeParcelReader.y(parcel);
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    // Any field other than 2 is skipped with x so the read position moves past it.
                    // If field 2 appears twice, the last value wins.
                    if (SafeParcelReader.i(header) != 2) {
                        SafeParcelReader.x(parcel, header);
                        continue;
                    }
                    type = SafeParcelReader.s(parcel, header);
                }
                SafeParcelReader.h(parcel, end);
                // When the parcel holds no field 2, the type passed here stays 0.
                return new StreetViewSource(type);
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... args) {
        return dispatchParcel(n, args);
    }
}
