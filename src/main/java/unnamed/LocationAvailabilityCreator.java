/*
 * Parcelable creator for LocationAvailability. createFromParcel reads a SafeParcel-framed parcel
 * field by field into local defaults, then builds the object. newArray allocates a typed array.
 * Both methods route through handle with fixed ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzac;

import app.loader.FastRandomSource;

public final class LocationAvailabilityCreator
implements Parcelable.Creator {
    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        Object result;
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 829: {
                Parcel parcel = (Parcel) args[0];
                // Reads the object's header and gets the parcel position where its data ends; the
                // loop below stops at that position.
                int end = SafeParcelReader.y(parcel);
                long timestamp = 0L;
                zzac[] entries = null;
                // Defaults used when a field is absent: status 1000, both counters 1, timestamp 0,
                // no entries and flag false.
                int status = 1000;
                int first = 1;
                int second = 1;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    // Each field begins with a header; the field number taken from it by i()
                    // decides which local receives the value.
                    int header = SafeParcelReader.q(parcel);
                    switch (SafeParcelReader.i(header)) {
                        case 1:
                            first = SafeParcelReader.s(parcel, header);
                            continue;
                        case 2:
                            second = SafeParcelReader.s(parcel, header);
                            continue;
                        case 3:
                            timestamp = SafeParcelReader.u(parcel, header);
                            continue;
                        case 4:
                            status = SafeParcelReader.s(parcel, header);
                            continue;
                        case 5:
                            entries = SafeParcelReader.f(parcel, header, zzac.CREATOR);
                            continue;
                        case 6:
                            flag = SafeParcelReader.j(parcel, header);
                            continue;
                        default:
                            // Field numbers outside 1 to 6 are skipped using their header, which
                            // leaves the position at the next field.
                            SafeParcelReader.x(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.h(parcel, end);
                // The argument order differs from the field numbers: field 4 (status) comes first,
                // followed by fields 1, 2, 3, 5 and 6.
                result = new LocationAvailability(status, first, second, timestamp, entries, flag);
                break;
            }
            case 1662: {
                // The length comes from the boxed size passed by newArray, and every element
                // starts as null.
                result = new LocationAvailability[((Integer) args[0]).intValue()];
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) this.handle(18707, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) this.handle(124254, size);
    }
}
