/*
 * Rebuilds a zzv object from a Parcel and makes zzv arrays for Android's Parcelable machinery.
 * createFromParcel and newArray each pass a code to one dispatcher, whose branch is picked by the
 * remainder of that code divided by a value derived from Entropy.lazyHash(). One branch reads
 * fields until the parcel position reaches end, the other allocates the array, and any other
 * remainder gives null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzv;

import app.integrity.Entropy;

/**
 * The type zzv creator
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
    private Object dispatchParse(int opcode, Object... args) {
        int opcodeCopy = opcode % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcodeCopy) {
            case 714:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.x(parcel);
                // Fields absent from the parcel keep these defaults: 0 for both longs, null for
                // the three strings and the bundle, and false for the flag.
                long firstLong = 0L;
                long secondLong = 0L;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                Bundle extras = null;
                boolean flag = false;
                for (; parcel.dataPosition() < end; ) {
                    int header = SafeParcelReader.p(parcel);
                    // The seven recognised values each fill one local and continue the loop; any
                    // other value falls through to w with the same header. A value seen twice
                    // overwrites the earlier read.
                    switch (SafeParcelReader.h(header)) {
                        case 1:
                            firstLong = SafeParcelReader.t(parcel, header);
                            continue;
                        case 2:
                            secondLong = SafeParcelReader.t(parcel, header);
                            continue;
                        case 3:
                            flag = SafeParcelReader.i(parcel, header);
                            continue;
                        case 4:
                            firstString = SafeParcelReader.c(parcel, header);
                            continue;
                        case 5:
                            secondString = SafeParcelReader.c(parcel, header);
                            continue;
                        case 6:
                            thirdString = SafeParcelReader.c(parcel, header);
                            continue;
                        case 7:
                            extras = SafeParcelReader.a(parcel, header);
                            continue;
                    }
                    SafeParcelReader.w(parcel, header);
                }
                SafeParcelReader.g(parcel, end);
                // Arguments go to the constructor in case order 1 to 7, with the flag from case 3
                // placed between the longs and the strings.
                return new zzv(firstLong, secondLong, flag, firstString, secondString, thirdString, extras);
            case 1502:
                // size arrives boxed in args[0]; a negative size makes the allocation throw
                // NegativeArraySizeException.
                int size = (Integer) args[0];
                return new zzv[size];
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatchParse(0x12bbe, size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) dispatchParse(0x2786, parcel);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchParse(opcode, args);
    }
}
