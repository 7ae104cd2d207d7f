/*
 * Rebuilds zaa objects from a Parcel for the Parcelable.Creator contract. createFromParcel and
 * newArray both go through buildValue, which picks a case from the remainder of a code. The
 * reading case walks tagged fields until the parcel position reaches end, keeping two ints and an
 * Intent and passing every other field to SafeParcelReader.x with its header. It then hands the
 * values to the zaa constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

import app.loader.KeyProvider;

public final class ZaaCreator implements Parcelable.Creator {
    private Object buildValue(final int n, final Object... array) {
        switch (n % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 829: {
                final Parcel target = (Parcel) array[0];
                final int end = SafeParcelReader.y(target);
                int firstValue = 0;
                Intent intent = null;
                int secondValue = 0;

                // Fields may arrive in any order. A field that never appears keeps 0 or null, and
                // a repeated field overwrites the earlier value.
                while (target.dataPosition() < end) {
                    final int header = SafeParcelReader.q(target);
                    switch (SafeParcelReader.i(header)) {
                        default:
                            SafeParcelReader.x(target, header);
                            break;
                        case 3:
                            // Read with Intent.CREATOR, so the Intent comes back as a new object
                            // built from the parcel data.
                            intent = SafeParcelReader.c(target, header, Intent.CREATOR);
                            break;
                        case 2:
                            secondValue = SafeParcelReader.s(target, header);
                            break;
                        case 1:
                            firstValue = SafeParcelReader.s(target, header);
                            break;
                    }
                }

                SafeParcelReader.h(target, end);

                return new zaa(firstValue, secondValue, intent);
            }
            case 1662: {
                // array[0] is the boxed int from newArray, and the cast unboxes it; the new
                // array's slots start as null.
                return new zaa[(int) array[0]];
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) buildValue(39139, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) buildValue(203428, i);
    }

    public Object dispatch(int i, Object... objects) {
        return buildValue(i, objects);
    }
}
