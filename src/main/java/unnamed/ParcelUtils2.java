/*
 * Static Parcel helpers behind one keyed switch: one case writes an IInterface as a strong binder,
 * writing a null binder for null, one writes a Parcelable after an int presence flag, and one
 * reads such a flag back as a boolean.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;

public class ParcelUtils2 {

	public static final ClassLoader classLoader = ParcelUtils2.class.getClassLoader();

	// The selector is reduced by a runtime key before it picks a case.
	public static Object dispatch(int id, Object... args) {
		Boolean result = null;
		switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 3: {
			Parcel parcel = (Parcel) args[0];
			IInterface binderInterface = (IInterface) args[1];
			if (binderInterface == null) {
				parcel.writeStrongBinder(null);
				break;
			}
			parcel.writeStrongBinder(binderInterface.asBinder());
			break;
		}
		case 4: {
			Parcel parcel = (Parcel) args[0];
			Parcelable parcelable = (Parcelable) args[1];
			if (parcelable == null) {
				// A null parcelable writes only the flag 0; otherwise 1 is followed by its
				// contents with flags 0, which matches the read case, which returns true for any
				// nonzero int.
				parcel.writeInt(0);
				break;
			}
			parcel.writeInt(1);
			parcelable.writeToParcel(parcel, 0);
			break;
		}
		case 5:
			result = ((Parcel) args[0]).readInt() != 0;
			break;
		default:
			return null;
		}
		return result;
	}
}
