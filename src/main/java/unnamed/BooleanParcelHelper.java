/*
 * Static helpers that write a binder interface or a nullable Parcelable into a Parcel and read an
 * int back as a boolean. Each public method passes a fixed code and its arguments to dispatchOp,
 * which switches on the code modulo a value derived from Entropy.getSeed() and returns null for
 * codes it does not match.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.Entropy;

public class BooleanParcelHelper
{
    public static final ClassLoader CLASS_LOADER = BooleanParcelHelper.class.getClassLoader();

    public static Object dispatchOp(int op, Object... args)
    {
        switch (op % (0x5ECA1F1A ^ Entropy.getSeed())) {
            case 3: {
                Parcel parcel = (Parcel) args[0];
                IInterface iface = (IInterface) args[1];

                // A null interface is still written, as a null binder, so the reader's position
                // stays in step with the writer's.
                if (iface == null) {
                    parcel.writeStrongBinder(null);
                } else {
                    parcel.writeStrongBinder(iface.asBinder());
                }
                return null;
            }

            case 4: {
                Parcel parcel = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];

                // Presence flag layout: 0 alone for null, or 1 followed by the object's own
                // fields, so a reader must read the flag first.
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcelable.writeToParcel(parcel, 0);
                }
                return null;
            }

            case 5: {
                Parcel parcel = (Parcel) args[0];
                // Any nonzero int reads as true, so both 1 and -1 give true.
                return parcel.readInt() != 0;
            }
        }
        return null;
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iface)
    {
        dispatchOp(183381, parcel, iface);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable)
    {
        dispatchOp(44673, parcel, parcelable);
    }

    public static boolean readBoolean(Parcel parcel)
    {
        return (boolean) dispatchOp(213946, parcel);
    }
}
