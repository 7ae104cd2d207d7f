package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;

import java.util.List;

/**
 * Writes typed fields into a Parcel. Each field is a header int followed by its data. Fixed-size
 * fields give their size in the header, while variable-length fields reserve a size slot that is
 * patched after the data is written.
 */
public class ParcelWriter2 {
	/**
	 * Write a {@link Bundle} to a field.
	 * 
	 * @param parcel
	 *            The parcel to write to.
	 * @param fieldId
	 *            field id to set
	 * @param val
	 *            value to write to the field
	 * @param isMandatory
	 *            Indicate if we should always write the field or if we should ignore null values
	 */
	public static void writeBundle(Parcel parcel, int fieldId, Bundle val,
			boolean isMandatory) {
		// A null bundle writes a zero-size header only when mandatory, and nothing otherwise.
		if (val == null) {
			// skip
			if (isMandatory) {
				dispatch (168588, parcel, fieldId, 0);
			}
		} else {
			// The size is filled in after writeBundle, since the byte length is only known once
			// the bundle is written.
			final int startPosition = (int) dispatch (242652, parcel, fieldId);
			parcel.writeBundle(val);
			dispatch (143047, parcel, startPosition);
		}
  }


/**
 * Runs the write operation selected by the opcode reduced modulo a runtime key.
 * Returns the data position for the header-opening operations, otherwise null.
 */
public static Object dispatch(int opcode, Object... args) {
// The remainder picks the case, so a call only reaches its intended case when the runtime key maps
// its opcode there. A remainder that matches no case returns null, and any caller that unboxes the
// result as an int then throws.
switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
case 22: {
	// Open a variable-length field: header with placeholder size, returns the data start
	Parcel parcel = (Parcel) args[0];
	// Setting the high 16 bits to all ones marks the field as variable-length, with the real size
	// in the following int. Field ids must fit in the low 16 bits, or they run into the marker.
	parcel.writeInt((int) args[1] | 0xffff0000);
	parcel.writeInt(0);
	// The returned position points just past the zero placeholder, which is what lets the closing
	// step find it at position minus 4.
	return Integer.valueOf(parcel.dataPosition());
}
case 13: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	int[] val = (int[]) args[2];
	boolean isMandatory = (boolean) args[3];
	// Null with isMandatory set writes a header with size 0. Without it, nothing is written and
	// the field is absent.
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		final int startPosition = (int) dispatch (242652, parcel, fieldId);
		parcel.writeIntArray(val);
		dispatch (143047, parcel, startPosition);
	}
	return null;
}
case 2: {
	// Close the object header opened by case 1
	dispatch (143047, (Parcel) args[0], (int) args[1]);
	return null;
}
case 23: {
	// Close a variable-length field: go back and fill in its size
	Parcel parcel = (Parcel) args[0];
	int startPosition = (int) args[1];
	int currentPosition = parcel.dataPosition();
	// For example, with data starting at 100 and the write ending at 140, the value 40 is written
	// at 96, over the placeholder.
	parcel.setDataPosition(startPosition - 4);
	parcel.writeInt(currentPosition - startPosition);
	// Restoring the end position makes later writes append after the field rather than overwrite
	// it.
	parcel.setDataPosition(currentPosition);
	return null;
}
case 8: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Double val = (Double) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		dispatch (168588, parcel, fieldId, 8);
		parcel.writeDouble(val);
	}
	return null;
}
case 25: {
	Parcel parcel = (Parcel) args[0];
	Parcelable p = (Parcelable) args[1];
	int parcelableFlags = (int) args[2];
	int sizePosition = parcel.dataPosition();
	// This 1 is only a placeholder and is always replaced by the byte count written below.
	parcel.writeInt(1);
	int startPosition = parcel.dataPosition();
	p.writeToParcel(parcel, parcelableFlags);
	int parcelableWriteSize = parcel.dataPosition() - startPosition;
	// Go back to the size position
	int currentPosition = parcel.dataPosition();
	// The element is framed by its own byte length. A null element is written as a plain 0 in the
	// array and list cases.
	parcel.setDataPosition(sizePosition);
	parcel.writeInt(parcelableWriteSize);
	parcel.setDataPosition(currentPosition);
	return null;
}
case 12: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	int val = (int) args[2];
	dispatch (168588, parcel, fieldId, 4);
	parcel.writeInt(val);
	return null;
}
case 16: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Long val = (Long) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		dispatch (168588, parcel, fieldId, 8);
		parcel.writeLong(val);
	}
	return null;
}
case 24:
	// Field header: id in the low 16 bits, size in the high 16 bits
	((Parcel) args[0]).writeInt((int) args[1] | ((int) args[2]) << 16);
	return null;
case 1:
	// Open the object header
	return (int) dispatch (242652, (Parcel) args[0], 20293);
case 7: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	double val = (double) args[2];
	dispatch (168588, parcel, fieldId, 8);
	parcel.writeDouble(val);
	return null;
}
case 18: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	String val = (String) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		int startPosition = (int) dispatch (242652, parcel, fieldId);
		parcel.writeString(val);
		dispatch (143047, parcel, startPosition);
	}
	return null;
}
case 21: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	List<?> list = (List<?>) args[2];
	boolean isMandatory = (boolean) args[3];
	if (list == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
		return null;
	}
	int startPosition = (int) dispatch (242652, parcel, fieldId);
	final int N = list.size();
	// The count is written before the elements, so an empty list still writes a header and a count
	// of 0.
	parcel.writeInt(N);
	for (int i = 0; i < N; i++) {
		// Each element is cast to Parcelable, so a list holding any other type throws
		// ClassCastException here. Elements are written with flags 0.
		Parcelable p = (Parcelable) list.get(i);
		if (p == null) {
			parcel.writeInt(0);
		} else {
			dispatch (245209, parcel, p, 0);
		}
	}
	dispatch (143047, parcel, startPosition);
	return null;
}
case 10: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Float val = (Float) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		dispatch (168588, parcel, fieldId, 4);
		parcel.writeFloat(val);
	}
	return null;
}
case 17: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Parcelable val = (Parcelable) args[2];
	int flags = (int) args[3];
	boolean isMandatory = (boolean) args[4];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		int startPosition = (int) dispatch (242652, parcel, fieldId);
		val.writeToParcel(parcel, flags);
		dispatch (143047, parcel, startPosition);
	}
	return null;
}
case 4: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Boolean val = (Boolean) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		dispatch (168588, parcel, fieldId, 4);
		// A Boolean is stored as a 4-byte int, 1 or 0.
		parcel.writeInt(val ? 1 : 0);
	}
	return null;
}
case 9: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	float val = (float) args[2];
	dispatch (168588, parcel, fieldId, 4);
	parcel.writeFloat(val);
	return null;
}
case 14: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Integer val = (Integer) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		dispatch (168588, parcel, fieldId, 4);
		parcel.writeInt(val);
	}
	return null;
}
case 11: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	IBinder val = (IBinder) args[2];
	boolean isMandatory = (boolean) args[3];
	if (val == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		final int startPosition = (int) dispatch (242652, parcel, fieldId);
		parcel.writeStrongBinder(val);
		dispatch (143047, parcel, startPosition);
	}
	return null;
}
case 3: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	boolean val = (boolean) args[2];
	dispatch (168588, parcel, fieldId, 4);
	parcel.writeInt(val ? 1 : 0);
	return null;
}
case 20: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	Parcelable[] v = (Parcelable[]) args[2];
	int flags = (int) args[3];
	boolean isMandatory = (boolean) args[4];
	if (v == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
		return null;
	}
	int startPosition = (int) dispatch (242652, parcel, fieldId);
	final int N = v.length;
	parcel.writeInt(N);
	for (int i = 0; i < N; i++) {
		Parcelable p = v[i];
		if (p == null) {
			parcel.writeInt(0);
		} else {
			dispatch (245209, parcel, p, flags);
		}
	}
	dispatch (143047, parcel, startPosition);
	return null;
}
case 6: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	byte val = (byte) args[2];
	dispatch (168588, parcel, fieldId, 4);
	// The byte is widened to an int and takes 4 bytes, matching the size in its header.
	parcel.writeInt(val);
	return null;
}
case 19: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	List<String> list = (List<String>) args[2];
	boolean isMandatory = (boolean) args[3];
	if (list == null) {
		if (isMandatory) {
			dispatch (168588, parcel, fieldId, 0);
		}
	} else {
		int startPosition = (int) dispatch (242652, parcel, fieldId);
		parcel.writeStringList(list);
		dispatch (143047, parcel, startPosition);
	}
	return null;
}
case 15: {
	Parcel parcel = (Parcel) args[0];
	int fieldId = (int) args[1];
	long val = (long) args[2];
	dispatch (168588, parcel, fieldId, 8);
	parcel.writeLong(val);
	return null;
}
}
return null;
}
	/**
	 * Write a List of {@link String} to a field.
	 * 
	 * @param parcel
	 *            The parcel to write to.
	 * @param fieldId
	 *            field id to set
	 * @param list
	 *            value to write to the field
	 * @param isMandatory
	 *            Indicate if we should always write the field or if we should ignore null values
	 */
	public static void writeStringList(Parcel parcel, int fieldId,
			List<String> list, boolean isMandatory) {
		dispatch (2573, parcel, fieldId, list, isMandatory);
	}

	/**
	 * Write a Parcelable array to a field.
	 * 
	 * @param parcel
	 *            The parcel to write to.
	 * @param fieldId
	 *            field id to set
	 * @param v
	 *            array to write
	 * @param flags
	 *            flags to pass to each element Parcelable.writeToParcel method
	 * @param isMandatory
	 *            Indicate if we should always write the field or if we should ignore null values
	 */
	public static <T extends Parcelable> void writeParcelableArray(
			Parcel parcel, int fieldId, T[] v, int flags, boolean isMandatory) {
		dispatch (242650, parcel, fieldId, v, flags, isMandatory);
	}

	/**
	 * Write a List of {@link Parcelable} to a field.
	 * 
	 * @param parcel
	 *            The parcel to write to.
	 * @param fieldId
	 *            field id to set
	 * @param list
	 *            value to write to the field
	 * @param isMandatory
	 *            Indicate if we should always write the field or if we should ignore null values
	 */
	public static <T extends Parcelable> void writeParcelableList(
			Parcel parcel, int fieldId, List<T> list, boolean isMandatory) {
		dispatch (35777, parcel, fieldId, list, isMandatory);
	}
}
