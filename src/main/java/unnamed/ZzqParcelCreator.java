/*
 * Rebuilds zzq objects from a Parcel and allocates zzq arrays for the Parcelable.Creator contract.
 * Reading walks field headers until the parcel position reaches the end value from y, fills one of
 * four locals by field id, and builds the object from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

import app.loader.FastRandomSource;

public final class ZzqParcelCreator implements Parcelable.Creator {
    private Object handle(int i, Object... args) {
        zzq[] array;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.y(parcel);
                String text = null;
                boolean flag = false;
                int firstValue = 0;
                int secondValue = 0;
                // Field ids 1 to 4 fill flag, text, firstValue and secondValue; any other id goes
                // to x. Absent fields keep false, null, 0 and 0, and a repeated id keeps its last
                // value.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    int fieldId = SafeParcelReader.i(header);
                    if (fieldId == 1) {
                        flag = SafeParcelReader.j(parcel, header);
                    } else if (fieldId == 2) {
                        text = SafeParcelReader.d(parcel, header);
                    } else if (fieldId == 3) {
                        firstValue = SafeParcelReader.s(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.x(parcel, header);
                    } else {
                        secondValue = SafeParcelReader.s(parcel, header);
                    }
                }
                // h is called with the end position before the object is built.
                SafeParcelReader.h(parcel, end);
                return new zzq(flag, text, firstValue, secondValue);
            case 1662:
                // A negative size throws NegativeArraySizeException.
                array = new zzq[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return array;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(18707, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatch(1662, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
