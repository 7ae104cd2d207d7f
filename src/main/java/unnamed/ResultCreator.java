/*
 * Rebuilds zaa objects from a Parcel and creates zaa arrays, acting as a Parcelable.Creator.
 * createFromParcel and newArray forward fixed codes to one dispatch method. That method picks its
 * case by the remainder against a runtime key.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

import app.integrity.BitHash;

public final class ResultCreator implements Parcelable.Creator {
    private Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 714: {
                Parcel parcel = (Parcel) _args[0];
                // The field loop runs until the parcel's dataPosition reaches the end value
                // returned here.
                int end = SafeParcelReader.x(parcel);
                int firstInt = 0;
                Intent intent = null;
                int secondInt = 0;
                // The fields default to 0, 0 and null, so a parcel that lacks one still yields an
                // object.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.p(parcel);
                    // Ids 1 and 2 fill the two ints, id 3 fills the Intent through Intent.CREATOR,
                    // and any other id takes the default branch.
                    switch (SafeParcelReader.h(header)) {
                        case 1:
                            firstInt = SafeParcelReader.r(parcel, header);
                            break;
                        case 2:
                            secondInt = SafeParcelReader.r(parcel, header);
                            break;
                        case 3:
                            intent = SafeParcelReader.b(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.w(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.g(parcel, end);
                // Constructor order is the first int, the second int, then the Intent.
                return new zaa(firstInt, secondInt, intent);
            }
            case 1502:
                // The array length comes from newArray; a negative size throws
                // NegativeArraySizeException.
                return new zaa[((Integer) _args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(172337, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatch(177827, Integer.valueOf(i));
    }

    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
