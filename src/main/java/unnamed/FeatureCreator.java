/*
 * Parcelable.Creator that rebuilds Feature objects from a SafeParcel stream. handle picks the
 * array or parse case from the call key modulo a value from Entropy.key().
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.integrity.Entropy;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return handle(195847, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) handle(128456, i);
    }

    // Selects the operation for a call key.
    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 1502:
                // Allocates an empty Feature array of the requested length, as
                // Parcelable.Creator.newArray requires.
                return new Feature[((Integer) args[0]).intValue()];
            case 714:
                Parcel parcel = (Parcel) args[0];
                // Reads the object header and returns the parcel position where this object's
                // fields end.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These defaults survive when a field is absent: old version 0, version -1, and
                // name null.
                int oldVersion = 0;
                long version = -1;
                String name = null;
                // Fields may come in any order. Each header carries its own field id and size.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            oldVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            version = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            // Skipping unknown ids lets a parcel with extra fields still parse,
                            // because the reader moves past their bytes.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if reading did not finish exactly at the end position from the header.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(name, oldVersion, version);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
