/*
 * Static helpers for reading and writing values in a Parcel, selected by id remainder. Booleans
 * are stored as int 1 or 0. Nullable Parcelables are prefixed by a 0/1 presence int. Binders are
 * written from an IInterface, and hash maps are read with this class's class loader.
 * readParcelable is the typed entry point for the nullable-Parcelable read.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;

public final class ParcelUtils {
    /**
     * Passed to readHashMap so that map values of this app's classes can be recreated.
     */
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static Object dispatchParcel(int id, Object... args) {
        Object recreated = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                // Any non-zero int reads as true.
                recreated = ((Parcel) args[0]).readInt() != 0;
                break;
            case 4:
                ((Parcel) args[0]).writeInt(((Boolean) args[1]).booleanValue() ? 1 : 0);
                break;
            case 5: {
                Parcel parcel = (Parcel) args[0];
                Parcelable.Creator creator = (Parcelable.Creator) args[1];
                // A 0 marker means null was written. Otherwise the creator rebuilds the object
                // from the bytes that follow, mirroring the write branch below.
                recreated = parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
                break;
            }
            case 6: {
                Parcel parcel = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];
                if (parcelable == null) {
                    parcel.writeInt(0);
                    break;
                }
                parcel.writeInt(1);
                // Flags 0 asks for no special write behaviour.
                parcelable.writeToParcel(parcel, 0);
                break;
            }
            case 7: {
                Parcel parcel = (Parcel) args[0];
                IInterface iInterface = (IInterface) args[1];
                if (iInterface == null) {
                    // A null interface is written as a null binder, so the reader gets null back.
                    parcel.writeStrongBinder(null);
                    break;
                }
                parcel.writeStrongBinder(iInterface.asBinder());
                break;
            }
            case 8:
                recreated = ((Parcel) args[0]).readHashMap(classLoader);
                break;
            default:
                return null;
        }
        return recreated;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Unchecked cast: the actual type is whatever the given creator produces, or null when the
        // marker is 0.
        return (T) dispatchParcel(186447, parcel, creator);
    }
}
