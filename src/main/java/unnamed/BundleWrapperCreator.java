/*
 * Rebuilds zzam objects from a parcel in SafeParcelReader layout, acting as a Parcelable.Creator.
 * createFromParcel and newArray pass fixed command codes to one dispatcher. It reduces each code
 * by a modulus computed at run time and either reads one object or allocates an array. Any code
 * that matches no case yields null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzam;

public final class BundleWrapperCreator
        implements android.os.Parcelable.Creator
{

    // Selects the operation from the command code reduced by the runtime modulus
    private Object dispatchInternal(int cmd, Object... args) {
        Object result;
        switch (cmd % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 714: {
                Parcel parcel = (Parcel) args[0];
                // Reads the object header and returns the end position that bounds the field loop.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 holds the bundle. Every other field is skipped, so unknown
                    // fields do not stop parsing. If field 2 appears twice, the last one read
                    // wins.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = SafeParcelReader.createBundle(parcel, header);
                }
                // Checks that reading stopped exactly at the header's end, so a malformed parcel
                // fails here.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The bundle stays null when field 2 is absent.
                result = new zzam(bundle);
                break;
            }

            case 1502:
                // args[0] is the boxed size from newArray. A negative size throws
                // NegativeArraySizeException.
                result = new zzam[((Integer) args[0]).intValue()];
                break;

            default:
                return null;
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchInternal(130019, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchInternal(62628, size);
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchInternal(cmd, args);
    }
}
