/*
 * Static Parcel helpers that read a nullable Parcelable stored behind a presence flag, write a
 * binder interface, and write a nullable Parcelable with that same flag. Each public method passes
 * a fixed code to dispatchParcelOp, which picks a case by the code modulo a value derived from
 * Entropy.getSeed() and returns null for other codes. The read case and the flag-writing case
 * share one layout, so data written by one is read back by the other.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;

public class ParcelHelper
{
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    public static Object dispatchParcelOp(int op, Object... args)
    {
        switch (op % (0x5ECA1F1A ^ Entropy.getSeed()))
        {
            case 3: {
                Parcel parcel = (Parcel) args[0];
                Parcelable.Creator<?> creator = (Parcelable.Creator<?>) args[1];

                // Reads the int flag first; 0 gives null with nothing more consumed, otherwise the
                // creator reads the object from the bytes after the flag.
                return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            }

            case 4: {
                Parcel parcel = (Parcel) args[0];
                IInterface iface = (IInterface) args[1];

                if (iface == null) {
                    // Writing a null binder keeps the slot present, so the reader stays aligned.
                    parcel.writeStrongBinder(null);
                } else {
                    parcel.writeStrongBinder(iface.asBinder());
                }
                return null;
            }

            case 5: {
                Parcel parcel = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];

                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    // Flags value 0 asks for a plain write with no extra write options.
                    parcelable.writeToParcel(parcel, 0);
                }
                return null;
            }
        }
        return null;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator)
    {
        // The unchecked cast trusts that the creator builds instances of T.
        return (T) dispatchParcelOp(23513, parcel, creator);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iface)
    {
        dispatchParcelOp(98746, parcel, iface);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable)
    {
        dispatchParcelOp(72886, parcel, parcelable);
    }
}
