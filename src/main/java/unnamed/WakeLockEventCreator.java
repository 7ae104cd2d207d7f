/*
 * Parcelable.Creator that rebuilds WakeLockEvent objects from a SafeParcel stream. handle picks a
 * case from the call key taken modulo a value derived from Entropy.key(). One case allocates
 * arrays. The other reads tagged fields until the end position from the object header, then builds
 * the event in one constructor call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

import app.integrity.Entropy;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return handle(118264, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) handle(154317, i);
    }

    // Selects the operation for a call key.
    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 1502:
                // Allocates an empty WakeLockEvent array of the requested length, as
                // Parcelable.Creator.newArray requires.
                return new WakeLockEvent[((Integer) args[0]).intValue()];
            case 714:
                Parcel parcel = (Parcel) args[0];
                // Reads the object header and returns the position where this object's fields end,
                // which bounds the loop below.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Each local keeps its default if its field id never appears. Strings and the list
                // stay null, numbers stay 0 or 0.0f, and the timeout flag stays false.
                String hostPackage = null;
                ArrayList<String> callingPackages = null;
                String eventKey = null;
                String secondaryWakeLockName = null;
                String wakeLockName = null;
                String codePackage = null;
                long timeout = 0;
                long elapsedRealtime = 0;
                long timeMillis = 0;
                int versionCode = 0;
                int deviceState = 0;
                int eventType = 0;
                int wakeLockType = 0;
                float beginPowerPercentage = 0.0f;
                boolean acquiredWithTimeout = false;
                // Fields may come in any order and may repeat. A repeated id overwrites the value
                // read before it.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only ids 1, 2, 4–6, 8 and 10–18 are read here. Any other id, such as 3, 7 or
                    // 9, goes to the default branch.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            timeMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            wakeLockName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            wakeLockType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // Reads a whole list of strings from one field. A field that is
                            // present but empty can still yield an empty list instead of null.
                            callingPackages = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 8:
                            elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            secondaryWakeLockName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            eventType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            eventKey = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            hostPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            deviceState = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            // The power percentage is the only float field. Reading it with
                            // readInt or readLong would misread its bytes.
                            beginPowerPercentage = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 16:
                            timeout = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 17:
                            codePackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 18:
                            // The timeout flag is the only boolean field and is read with its own
                            // size check.
                            acquiredWithTimeout = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            // Unknown fields are skipped by their declared size, so a parcel with
                            // extra fields still parses.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if reading did not end exactly at the end position from the header, so
                // truncated or overrun data is caught.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor's argument order differs from the field ids. For example,
                // eventType (id 11) is the third argument and callingPackages (id 6) the sixth.
                // Any reordering must follow the constructor's parameter list, not the id order.
                return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackage, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
