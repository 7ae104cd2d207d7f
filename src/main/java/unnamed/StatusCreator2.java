/*
 * Acts as a Parcelable.Creator that rebuilds a zzg from a Parcel in the SafeParcelable layout and
 * makes zzg arrays. createFromParcel and newArray both go through dispatchCreator, which reduces
 * the id modulo a seed-mixed constant. Remainder 829 reads one object and remainder 1662 allocates
 * an array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzg;

import app.loader.FastRandomSource;

public final class StatusCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchCreator(205149, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchCreator(121700, size);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCreator(id, args);
    }

    private Object dispatchCreator(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 829: {
                Parcel in = (Parcel) a[0];
                // Returns the parcel position where this object ends, which bounds the field loop.
                int end = SafeParcelReader.validateObjectHeader(in);
                Status status = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        default:
                            // Any field other than 1 is skipped by its encoded size, so it is
                            // passed over rather than misread.
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                        case 1:
                            // If field 1 is absent, status stays null and the zzg is built with
                            // null; if field 1 appears twice, the last one wins.
                            status = SafeParcelReader.createParcelable(in, header, Status.CREATOR);
                            break;
                    }
                }
                // Fails unless reading stopped exactly at end.
                SafeParcelReader.ensureAtEnd(in, end);
                result = new zzg(status);
                break;
            }
            case 1662:
                result = new zzg[(Integer) a[0]];
                break;
        }
        return result;
    }
}
