/*
 * Parcelable.Creator that rebuilds a LocationRequest from a SafeParcel-encoded Parcel, with
 * createFromParcel and newArray both routed through handle by opcode. Remainder 829 reads the
 * object header to learn where the object ends and starts every setting at a default. It then
 * reads tagged fields up to that end, overwriting only the settings present. Unknown field IDs are
 * skipped, the parser checks that it stopped exactly at the end, and the values go to the
 * LocationRequest constructor. Remainder 1662 allocates a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationRequest;

import app.loader.FastRandomSource;

public final class LocationRequestCreator implements Parcelable.Creator {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829: {
                final Parcel parcel = (Parcel) args[0];
                // end is the absolute parcel position just after this object's payload. The loop
                // below reads only while the position is before it.
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                // These defaults apply to any field missing from the parcel. For example, a parcel
                // holding only fields 1 and 2 yields its own priority and interval, with every
                // other setting at the values below.
                int priority = 102;
                long interval = 3600000L;
                long fastestInterval = 600000L;
                boolean waitForAccurateLocation = false;
                long expirationTime = Long.MAX_VALUE;
                int maxUpdates = Integer.MAX_VALUE;
                float minDistance = 0.0f;
                long maxWaitTime = 0L;
                long maxUpdateAge = -1L;
                long duration = Long.MAX_VALUE;
                int granularity = 0;
                int throttleBehavior = 0;
                String moduleId = null;
                boolean bypass = false;
                // The default is a new WorkSource rather than null, so the constructor gets a
                // non-null source when field 16 is absent. impersonation stays null unless field
                // 17 is present.
                WorkSource workSource = new WorkSource();
                zzd impersonation = null;
                while (parcel.dataPosition() < end) {
                    final int header = SafeParcelReader.readHeader(parcel);
                    // The field ID comes from the header; ID 4 has no case and is skipped like any
                    // unknown ID.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            priority = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            interval = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            fastestInterval = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 5: {
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 6: {
                            maxUpdates = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 7: {
                            minDistance = SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 8: {
                            maxWaitTime = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 9: {
                            waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 10: {
                            duration = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 11: {
                            maxUpdateAge = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 12: {
                            granularity = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 13: {
                            throttleBehavior = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 14: {
                            moduleId = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 15: {
                            bypass = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 16: {
                            workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            continue;
                        }
                        case 17: {
                            impersonation = SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                            continue;
                        }
                        default: {
                            // Skipping uses the size in the header, so fields this reader does not
                            // know do not derail parsing of the rest.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                // Throws if the position is not exactly at end, which catches a mismatch between
                // the declared size and the fields read.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order differs from field ID order: maxWaitTime (field 8) is passed
                // fourth, ahead of expirationTime (5) and duration (10).
                return new LocationRequest(priority, interval, fastestInterval, maxWaitTime, expirationTime, duration, maxUpdates, minDistance, waitForAccurateLocation, maxUpdateAge, granularity, throttleBehavior, moduleId, bypass, workSource, impersonation);
            }
            case 1662: {
                // args[0] is the boxed int from newArray, unboxed by the cast. Elements start as
                // null.
                return new LocationRequest[(int) args[0]];
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return this.handle(212811, parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return (Object[]) this.handle(119146, n);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
