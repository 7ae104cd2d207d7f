/*
 * Builds zzb objects from a Parcel, and arrays to hold them, for use as an Android
 * Parcelable.Creator. Both interface methods and the public dispatch pass an integer id to
 * dispatch2, which chooses a case from that id. One case allocates a zzb array of the requested
 * size. The other walks the parcel's fields up to an end position and builds a zzb from the bundle
 * and feature array it collected.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzb;

import app.integrity.Entropy;

public final class FeatureBundleCreator implements Parcelable.Creator {
    private Object dispatch2(int id, Object... args) {
        Object result = null;
        // The divisor mixes a constant with Entropy.get(), so which case an id reaches is settled
        // only at run time; an id that matches no case returns null.
        switch (id % (0x5eca1f1a ^ Entropy.get())) {
            case 1502:
                int size = ((Integer) args[0]).intValue();
                result = new zzb[size];
                break;
            case 714:
                // Field 1 holds the bundle, field 2 the feature array; anything else is skipped.
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.x(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                // The loop runs until the parcel's read position reaches end, so each branch has
                // to move dataPosition forward.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.p(parcel);
                    switch (SafeParcelReader.h(header)) {
                        case 1:
                            bundle = SafeParcelReader.a(parcel, header);
                            continue;
                        case 2:
                            features = SafeParcelReader.e(parcel, header, Feature.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.w(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.g(parcel, end);
                // A field missing from the parcel leaves its variable null, so zzb can receive a
                // null bundle, a null feature array, or both.
                result = new zzb(bundle, features);
                break;
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch2(7767, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The cast expects the chosen case to return an array; a null result passes through the
        // cast unchanged.
        return (Object[]) dispatch2(208390, i);
    }

    /**
     * Exposes the same id switch, so a caller can reach either case with its own argument array.
     */
    public Object dispatch(int id, Object... args) {
        return dispatch2(id, args);
    }
}
