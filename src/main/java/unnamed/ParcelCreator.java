/*
 * Rebuilds a zzac from a Parcel by reading numbered fields until the parcel position reaches a
 * computed end, and allocates zzac arrays for newArray. Both Creator methods route through an
 * id-keyed switch, and an id that matches neither case gives null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzac;

import app.loader.FastRandomSource;

public final class ParcelCreator implements Parcelable.Creator {
    private Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829:
                {
                    Parcel parcel = (Parcel) args[0];
                    int end = SafeParcelReader.y(parcel);
                    // Defaults kept when a field is absent: -1 for both longs and 1 for both ints.
                    long firstLong = -1L;
                    long secondLong = -1L;
                    int firstInt = 1;
                    int secondInt = 1;
                    // Read fields by id until the end of the object, skipping unknown ones
                    while (parcel.dataPosition() < end) {
                        int header = SafeParcelReader.q(parcel);
                        int fieldId = SafeParcelReader.i(header);
                        // Field 1 sets firstInt, 2 sets secondInt, 3 sets firstLong and 4 sets
                        // secondLong. If an id repeats, the last value read wins.
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        // Any other field id goes to SafeParcelReader.x with its
                                        // header, and the loop continues.
                                        SafeParcelReader.x(parcel, header);
                                        continue;
                                    }
                                    secondLong = SafeParcelReader.u(parcel, header);
                                    continue;
                                }
                                firstLong = SafeParcelReader.u(parcel, header);
                                continue;
                            }
                            secondInt = SafeParcelReader.s(parcel, header);
                            continue;
                        }
                        firstInt = SafeParcelReader.s(parcel, header);
                    }
                    // Called once after the loop with the same end value.
                    SafeParcelReader.h(parcel, end);
                    // Argument order is field 1, 2, 3, 4.
                    result = new zzac(firstInt, secondInt, firstLong, secondLong);
                    break;
                }
            case 1662:
                // Returns an array of nulls of the requested length; a negative size throws
                // NegativeArraySizeException.
                result = new zzac[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(251121, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatch(73174, size);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
