/*
 * Parcel helpers that mark null with a flag int. The write branch writes 0 for null, or 1 followed
 * by the object's data. The read branch reads that flag and calls the creator only when it is
 * non-zero. A third branch writes a binder or null, and a fourth throws if bytes remain unread.
 * Reads and writes must pair up so the flag lines up with the data; branches are picked by the
 * opcode's remainder against a divisor mixed from FastRandomSource.nextInt().
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;
import loader.KeySource;
import loader.TextDecoder;

public final class ParcelUtils3 {

    /**
     * Class loader of this class, captured once when the class initializes.
     */
    public static final ClassLoader classLoader = ParcelUtils3.class.getClassLoader();

    public static Object parcelOp(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            // read a nullable Parcelable
            case 3: {
                // unpack
                Parcel parcel = (Parcel) parameters[0];
                Parcelable.Creator creator = (Parcelable.Creator) parameters[1];

                // read the flag
                int flag = parcel.readInt();
                // Any non-zero flag counts as present, not just the 1 that the write branch emits.
                if (flag == 0) {
                    result = null;
                } else {
                    result = creator.createFromParcel(parcel);
                }
                break;
            }
            // fail if unread data remains
            case 4: {
                // unpack
                Parcel parcel = (Parcel) parameters[0];

                int avail = parcel.dataAvail();
                // Detects a reader that consumed fewer bytes than were written; the exception
                // message ends with the count of leftover bytes.
                if (avail > 0) {
                    throw new BadParcelableException(
                            TextDecoder.decodeString("", (short) (KeySource.nextKey() ^ 0xFFFFDFFB), (short) (KeySource.nextKey() ^ 0xFFFF8C08)) + (avail));
                }
                break;
            }
            // write a nullable Parcelable
            case 5: {
                // unpack
                Parcel parcel = (Parcel) parameters[0];
                Parcelable parcelable = (Parcelable) parameters[1];

                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    // Flags of 0 are passed, so the object is written as plain data rather than as
                    // a return value.
                    parcelable.writeToParcel(parcel, 0);
                }
                break;
            }
            // write a nullable binder
            case 6: {
                // unpack
                Parcel parcel = (Parcel) parameters[0];
                IInterface iface = (IInterface) parameters[1];

                if (iface == null) {
                    // Writing a null binder lets the reading side get null back instead of a
                    // binder.
                    parcel.writeStrongBinder(null);
                } else {
                    parcel.writeStrongBinder(iface.asBinder());
                }
                break;
            }
        }
        return result;
    }
}
