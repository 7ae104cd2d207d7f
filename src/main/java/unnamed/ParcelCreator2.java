/*
 * Rebuilds zzo objects from a Parcel in the SafeParcel layout and creates zzo arrays. Both Creator
 * methods pass a fixed id to createFromParcelData. One case reads the object's fields, and the
 * other allocates an array of the requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

import app.loader.FastRandomSource;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcelData(233243, parcel);
    }

    private Object createFromParcelData(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829: {
                Parcel parcel = (Parcel) args[0];
                // validateObjectHeader returns the position where this object's data ends, and
                // that position bounds the loop below.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                IBinder iBinder = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                // Fields may arrive in any order, and each header carries the field id and size.
                // Absent fields keep the defaults above, null or false.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            str = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            // Skipping unknown ids lets writers add fields without breaking this
                            // reader.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks that reading stopped exactly at end, and throws if a field overran the
                // object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzo(str, field2, field3, iBinder, field5);
            }
            case 1662: {
                // Array slots start as null, and a negative length throws
                // NegativeArraySizeException.
                return new zzo[((Integer) args[0]).intValue()];
            }
        }
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) createFromParcelData(193212, Integer.valueOf(i));
    }

    public Object dispatch(int id, Object... args) {
        return createFromParcelData(id, args);
    }
}
