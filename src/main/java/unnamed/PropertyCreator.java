/*
 * Rebuilds zzv objects from SafeParcel-format parcels, and creates zzv arrays, by sending both
 * Creator callbacks through one selector-based dispatcher. Parsing reads tagged fields until the
 * object's end position, keeps defaults for absent fields, and skips unknown ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzv;

import app.integrity.Entropy;

public final class PropertyCreator implements Parcelable.Creator {

	/**
	 * The selector is reduced inside dispatchLocal by a value from Entropy.lazyHash(); a selector
	 * that matches no case makes this return null.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return dispatch(71244, parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		// The cast expects the array case; an unmatched selector gives null.
		return (Object[]) dispatch(64979, size);
	}

	private Object dispatchLocal(int _selector, Object... args) {
		switch (_selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 714: {
				Parcel parcel = (Parcel) args[0];
				// Returns the parcel position where this object's data ends, which bounds the
				// field loop.
				int end = SafeParcelReader.validateObjectHeader(parcel);
				String text2 = null;
				String text3 = null;
				long long5 = 0;
				boolean flag6 = false;
				String text7 = null;
				zzkz property4 = null;
				long long9 = 0;
				zzan parcelable8 = null;
				long long11 = 0;
				zzan parcelable10 = null;
				zzan parcelable12 = null;
				// Fields may appear in any order; each header carries an id and a size, and the id
				// picks the target variable.
				while (parcel.dataPosition() < end) {
					int header = SafeParcelReader.readHeader(parcel);
					switch (SafeParcelReader.getFieldId(header)) {
						case 2:
							text2 = SafeParcelReader.createString(parcel, header);
							break;
						case 3:
							text3 = SafeParcelReader.createString(parcel, header);
							break;
						case 4:
							property4 = SafeParcelReader.createParcelable(parcel, header, zzkz.CREATOR);
							break;
						case 5:
							long5 = SafeParcelReader.readLong(parcel, header);
							break;
						case 6:
							flag6 = SafeParcelReader.readBoolean(parcel, header);
							break;
						case 7:
							text7 = SafeParcelReader.createString(parcel, header);
							break;
						case 8:
							parcelable8 = SafeParcelReader.createParcelable(parcel, header, zzan.CREATOR);
							break;
						case 9:
							long9 = SafeParcelReader.readLong(parcel, header);
							break;
						case 10:
							parcelable10 = SafeParcelReader.createParcelable(parcel, header, zzan.CREATOR);
							break;
						case 11:
							long11 = SafeParcelReader.readLong(parcel, header);
							break;
						case 12:
							parcelable12 = SafeParcelReader.createParcelable(parcel, header, zzan.CREATOR);
							break;
						default:
							// Ids not handled here, including 1, are skipped by their size so the
							// rest of the parcel still lines up.
							SafeParcelReader.skipUnknownField(parcel, header);
							break;
					}
				}
				// Fails if reading did not stop exactly at the object's end position.
				SafeParcelReader.ensureAtEnd(parcel, end);
				// Argument order differs from field-id order: the id-4 value goes third, after the
				// id-2 and id-3 strings.
				return new zzv(text2, text3, property4, long5, flag6, text7, parcelable8, long9, parcelable10, long11, parcelable12);
			}
			case 1502: {
				// The size arrives boxed as an Integer in args[0].
				return new zzv[((Integer) args[0]).intValue()];
			}
		}
		return null;
	}

	public Object dispatch(int _selector, Object... args) {
		return dispatchLocal(_selector, args);
	}
}
