/*
 * Parcelable creator that rebuilds a zzdf from a Parcel written as numbered fields and allocates
 * zzdf arrays. createFromParcel walks the fields up to the position returned by
 * SafeParcelReader.y, keeps each recognized field in a local, and passes them all to the zzdf
 * constructor; newArray returns an array of the requested length.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;

import app.loader.FastRandomSource;

public final class PendingRequestCreator implements Parcelable.Creator {
    private Object runParcelOp(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829: {
                Parcel parcel = (Parcel) args[0];

                int end = SafeParcelReader.y(parcel);
                zzdd request = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                String text = null;
                // Version starts at 1 and every other field at null, so fields missing from the
                // parcel reach the constructor with these defaults.
                int version = 1;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    // The field number taken from each header selects the local; ids 1 to 6 and 8
                    // are kept, while id 7 and any unknown id go to the default branch.
                    switch (SafeParcelReader.i(header)) {
                        case 1:
                            version = SafeParcelReader.s(parcel, header);
                            break;
                        case 2:
                            request = (zzdd) SafeParcelReader.c(parcel, header, zzdd.CREATOR);
                            break;
                        case 3:
                            firstBinder = SafeParcelReader.r(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = SafeParcelReader.r(parcel, header);
                            break;
                        case 6:
                            thirdBinder = SafeParcelReader.r(parcel, header);
                            break;
                        case 8:
                            text = SafeParcelReader.d(parcel, header);
                            break;
                        default:
                            SafeParcelReader.x(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.h(parcel, end);
                // The constructor takes the binder from field 5 before the PendingIntent from
                // field 4, so the argument order differs from the field numbers.
                result = new zzdf(version, request, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            break;
            case 1662: {
                int length = (int) args[0];
                // Every element of the new array starts as null.
                result = new zzdf[length];
            }
            break;
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return runParcelOp(223027, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) runParcelOp(70620, i);
    }

    public Object dispatch(int opcode, Object... args) {
        return runParcelOp(opcode, args);
    }
}
