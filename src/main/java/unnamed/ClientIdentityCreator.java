/*
 * Rebuilds ClientIdentity objects from a safe-parcel Parcel and allocates ClientIdentity arrays
 * for the Android Parcelable framework. Both Creator methods pass a selector to one private
 * dispatcher, which reduces it modulo a value derived from FastRandomSource's seed and picks a
 * case from the remainder; a remainder with no case yields null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator
implements Parcelable.Creator {
    private Object dispatchCreate(int n, Object ... objectArray) {
        int n2 = n % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        Object object = null;
        switch (n2) {
            case 829: {
                Parcel parcel = (Parcel)objectArray[0];
                // The header check returns the end position of this object's payload, and the loop
                // reads field headers only until dataPosition reaches it.
                int n3 = SafeParcelReader.validateObjectHeader(parcel);
                int n4 = 0;
                String string = null;
                while (parcel.dataPosition() < n3) {
                    int n5 = SafeParcelReader.readHeader(parcel);
                    int n6 = SafeParcelReader.getFieldId(n5);
                    // Field 1 is read as an int and field 2 as a string, and any other id is
                    // skipped; a field absent from the parcel keeps its default of 0 or null.
                    if (n6 != 1) {
                        if (n6 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, n5);
                            continue;
                        }
                        string = SafeParcelReader.createString(parcel, n5);
                        continue;
                    }
                    n4 = SafeParcelReader.readInt(parcel, n5);
                }
                // Confirms the reader stopped exactly at the payload end before the object is
                // built.
                SafeParcelReader.ensureAtEnd(parcel, n3);
                object = new ClientIdentity(n4, string);
                break;
            }
            case 1662: {
                // The length arrives boxed as the only argument, so newArray(3) yields an array of
                // three null slots.
                object = new ClientIdentity[(Integer)objectArray[0]];
                break;
            }
            default:
                return null;
        }
        return object;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.dispatchCreate(87665, parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return (Object[])this.dispatchCreate(216198, n);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchCreate(n, objectArray);
    }
}
