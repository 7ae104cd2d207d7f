/*
 * Parcelable.Creator for RemoteMessage. createFromParcel and newArray go through dispatchCreate,
 * whose cases read a parcel with SafeParcelReader or allocate an array, some by re-dispatching
 * with another selector. The static dispatchWrite writes the matching layout: a header, the
 * message's j Bundle as field 2, then the closing size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

import app.loader.FastRandomSource;

public class RemoteMessageCreator implements Parcelable.Creator {

    private Object dispatchCreate(int op, Object... args) {
        return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2 -> new RemoteMessage[(int) args[0]];
            // These cases re-enter dispatch with new selectors and cast whatever comes back.
            case 829 -> (RemoteMessage) dispatch(194105, (Parcel) args[0]);
            case 1662 -> (RemoteMessage[]) dispatch(137918, (int) args[0]);
            case 1 -> {
                Parcel parcel = (Parcel) args[0];
                int size = SafeParcelReader.validateObjectHeader(parcel);
                Bundle data = null;
                // Reads fields until the end offset given by the header. Any id other than 2 is
                // skipped, and a repeated field 2 replaces the earlier Bundle. A parcel without
                // field 2 yields a RemoteMessage built from null.
                while (parcel.dataPosition() < size) {
                    int pos = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(pos) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, pos);
                        continue;
                    }
                    data = SafeParcelReader.createBundle(parcel, pos);
                }
                // Checks that reading stopped exactly at the object's end.
                SafeParcelReader.ensureAtEnd(parcel, size);
                yield new RemoteMessage(data);
            }
            default -> null;
        };
    }

    public static Object dispatchWrite(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4: {
                RemoteMessage message = (RemoteMessage) args[0];
                Parcel dest = (Parcel) args[1];
                int flags = (int) args[2];
                // The value returned when the header is opened is passed back when the object is
                // closed.
                int size = (int) ParcelWriter2.dispatch(109823, dest);
                ParcelWriter2.writeBundle(dest, 2, message.j, false);
                ParcelWriter2.dispatch(86838, dest, size);
            }
        }
        return null;
    }

    @Override
    public Object createFromParcel(final Parcel source) {
        return this.dispatchCreate(212811, source);
    }

    @Override
    public Object[] newArray(final int size) {
        return (Object[]) this.dispatchCreate(11878, size);
    }

    public Object dispatch(int op, Object... args) {
        return this.dispatchCreate(op, args);
    }
}
