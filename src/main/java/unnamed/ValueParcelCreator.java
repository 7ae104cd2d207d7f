/*
 * Rebuilds a zzkz object from a Parcel by reading tagged fields up to a computed end position, and
 * allocates zzkz arrays. Both Parcelable.Creator methods pass a key into one dispatch switch whose
 * remainder picks the branch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzkz;

import app.integrity.Entropy;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return this.dispatch(111211, parcel);
    }

    private Object dispatch(int method, Object... args) {
        Object result;
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1502: {
                // Allocates a zzkz array of the requested length, so the cast to Object[] in
                // newArray succeeds; a null size would fail on unboxing.
                result = new zzkz[(Integer) args[0]];
                break;
            }
            default: {
                return null;
            }
            case 714: {
                final Parcel parcel = (Parcel) args[0];
                // The loop reads fields until dataPosition reaches this end value taken from
                // SafeParcelReader.x.
                final int end = SafeParcelReader.x(parcel);
                // Defaults kept when a field is absent: version 0, timestamp 0, and null for the
                // name, both strings and the boxed numbers.
                int version = 0;
                String name = null;
                long timestamp = 0L;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String otherStringValue = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    final int header = SafeParcelReader.p(parcel);
                    // The field id from each header picks the slot; ids 1 to 8 are stored, and any
                    // other id is handed to SafeParcelReader.w with its header. A repeated id
                    // overwrites the earlier value, so the last one wins.
                    switch (SafeParcelReader.h(header)) {
                        default: {
                            SafeParcelReader.w(parcel, header);
                            continue;
                        }
                        case 8: {
                            doubleValue = SafeParcelReader.m(parcel, header);
                            continue;
                        }
                        case 7: {
                            otherStringValue = SafeParcelReader.c(parcel, header);
                            continue;
                        }
                        case 6: {
                            stringValue = SafeParcelReader.c(parcel, header);
                            continue;
                        }
                        case 5: {
                            floatValue = SafeParcelReader.o(parcel, header);
                            continue;
                        }
                        case 4: {
                            longValue = SafeParcelReader.u(parcel, header);
                            continue;
                        }
                        case 3: {
                            timestamp = SafeParcelReader.t(parcel, header);
                            continue;
                        }
                        case 2: {
                            name = SafeParcelReader.c(parcel, header);
                            continue;
                        }
                        case 1: {
                            version = SafeParcelReader.r(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.g(parcel, end);
                // Constructor arguments follow field ids 1 through 8 in order: version, name,
                // timestamp, long, float, string, other string, double.
                result = new zzkz(version, name, timestamp, longValue, floatValue, stringValue, otherStringValue, doubleValue);
                break;
            }
        }
        return result;
    }

    @Override
    public final Object[] newArray(final int size) {
        return (Object[]) this.dispatch(102595, size);
    }

    public Object invoke(final int method, final Object... args) {
        return this.dispatch(method, args);
    }
}
