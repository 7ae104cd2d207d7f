/*
 * Writes and reads zzkq objects as safe-parcel data under field ids 1 to 8. The static writer
 * emits a header, then each field under its id, then closes the header. dispatchParcel reads field
 * headers up to the object's end, matches ids to the same fields, and builds a zzkq from them.
 * createFromParcel and newArray both route through dispatchParcel with action codes, which select
 * a case by a seed-derived modulus.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzkq;

import app.loader.FastRandomSource;

public final class ConditionalPropertyCreator implements Parcelable.Creator {

    // Writes the fields of the property into the parcel.
    public static Object writeConditionalProperty(int i, Object... params) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
				zzkq property;
				Parcel parcel;
				int flags;
				
				property = (zzkq) params[0];
				parcel = (Parcel) params[1];
				flags = (int) params[2];
				// The returned value marks where the object began and is handed to the closing
				// write at the end, so the object's extent can be recorded.
				int header = (Integer)ParcelWriter2.write(109823, parcel);

				int j = property.j;
				ParcelWriter2.write(242642,parcel, 1, j);

				String k = property.k;
				ParcelWriter2.write(18,parcel, 2, k, false);

				long l = property.l;
				ParcelWriter2.write(76635,parcel, 3, l);

				Long m = property.m;
				ParcelWriter2.write(166026,parcel, 4, m, false);

				// Field 5 is always written from a null Float, whatever the property holds.
				Float n = null;

				ParcelWriter2.write(86846,parcel, 5, n, false);

				String value6 = property.n;
				ParcelWriter2.write(18,parcel, 6, value6, false);

				String value7 = property.o;
				ParcelWriter2.write(18,parcel, 7, value7, false);

				Double value8 = property.p;
				ParcelWriter2.write(173680,parcel, 8, value8, false);

				ParcelWriter2.write(86838,parcel, header);
				break;

        }
        return null;
    }
	
	private Object dispatchParcel(int i, Object... params) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829: {
                Parcel parcel;
				parcel = (Parcel) params[0];
				{
					// validateObjectHeader returns this object's end position, and the loop below
					// stops there.
					int m = SafeParcelReader.validateObjectHeader(parcel);
					String p;

					long o;

					Long n;

					Float n1 = null;

					String n2 = null;

					String n3 = null;

					Double n4 = null;

					// Fields absent from the parcel keep these defaults: 0 for the primitives and
					// null for the rest.
					int j = 0;
					p = null;

					o=0;

					n = null;

					while (parcel.dataPosition() < m) {
						int position = SafeParcelReader.readHeader(parcel);
						switch (SafeParcelReader.getFieldId(position)) {
							case 1:
								j = SafeParcelReader.readInt(parcel, position);
								break;
							case 2:
								p = SafeParcelReader.createString(parcel, position);
								break;
							case 3:
								o = SafeParcelReader.readLong(parcel, position);
								break;
							case 4:
								n = SafeParcelReader.readLongObject(parcel, position);
								break;
							case 5:
								n1 = SafeParcelReader.readFloatObject(parcel, position);
								break;
							case 6:
								n2 = SafeParcelReader.createString(parcel, position);
								break;
							case 7:
								n3 = SafeParcelReader.createString(parcel, position);
								break;
							case 8:
								n4 = SafeParcelReader.readDoubleObject(parcel, position);
								break;
							// Unknown ids are skipped by their stored length, so data written with
							// extra fields still parses.
							default:
								SafeParcelReader.skipUnknownField(parcel, position);
								break;
						}
					}
					// Throws if reading did not land exactly on the recorded end, which rejects a
					// malformed parcel.
					SafeParcelReader.ensureAtEnd(parcel, m);
					return new zzkq(j, p, o, n, n1, n2, n3, n4);
				}
            }
			case 1662:
			{
				int i1;
				i1 = (Integer) params[0];
				
				// The array elements start as null, as Parcelable.Creator.newArray expects.
				return new zzkq[i1];
			}
        }
		
		return null;
	}


    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) dispatchParcel(85111, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatchParcel(221306, i);
    }

	 public Object dispatch(int i, Object... params) {
        return dispatchParcel(i, params);
    }
	
}
