/*
 * Rebuilds ConnectionResult objects, and arrays of them, from a Parcel for Android's Parcelable
 * machinery. createFromParcel, newArray and dispatch all pass through one private method. That
 * method picks a branch by taking an operation code modulo a key derived from SeedSource, so the
 * branch a given code reaches depends on that runtime seed.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import loader.SeedSource;

public final class ConnectionResultCreator implements Parcelable.Creator {
    // the case label is the operation code reduced by a runtime key
    private Object buildValue(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ SeedSource.getSeed())) {
            case 829:
                Parcel parcel = (Parcel) args[0];
                // validateObjectHeader reads the object header and returns the parcel offset where
                // this object's fields end; the loop below reads tagged fields until the position
                // reaches that offset.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A field absent from the parcel keeps these defaults: zero version and status,
                // null intent and null message.
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Field ids 1 to 4 map to version, status, intent and message; any other id is
                    // skipped rather than rejected, so a parcel carrying extra fields still
                    // parses.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(
                                    parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks that reading stopped exactly at end, so an object whose fields overran or
                // fell short of its declared size is not accepted silently.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
            case 1662:
                // Array branch: args[0] is the requested length, boxed as an Integer by newArray.
                return new ConnectionResult[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel travels as args[0] into the parcel-reading branch.
        return buildValue(11045, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) buildValue(223860, size);
    }

    public Object dispatch(int op, Object... args) {
        return buildValue(op, args);
    }
}
