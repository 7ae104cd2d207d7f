/*
 * Rebuilds SignInButtonConfig objects from a Parcel for Android's Parcelable machinery. It reads
 * three int values and a Scope array, choosing the field by header, and passes every other header
 * to a skip call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.integrity.Entropy;

public final class SignInButtonConfigCreator implements Parcelable.Creator
 {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Values not present in the parcel stay 0, and scopes stays null.
        int firstValue = 0;
        int end = SafeParcelReader.x(parcel);
        Scope[] scopes = null;
        int secondValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.p(parcel);
            // Cases 1 to 3 fill firstValue, secondValue and thirdValue, and case 4 fills scopes.
            // Any other value goes to SafeParcelReader.w with the header. Case 1 has no break, but
            // it is last, so nothing falls through.
            switch (SafeParcelReader.h(header)) {
                default: {
                    SafeParcelReader.w(parcel, header);
                    break;
                }
                case 4: {
                    scopes = SafeParcelReader.e(parcel, header, Scope.CREATOR);
                    break;
                }
                case 3: {
                    thirdValue = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 2: {
                    secondValue = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 1: {
                    firstValue = SafeParcelReader.r(parcel, header);
                }
            }
        }
        SafeParcelReader.g(parcel, end);
        // The constructor receives the values in case order 1, 2, 3, followed by the scopes.
        return new SignInButtonConfig(firstValue, secondValue, thirdValue, scopes);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SignInButtonConfig[n];
    }

    /** 按编号分派到各方法 */
    public Object invoke(int methodId, Object... args) {
        // Only reduced ids 714 and 1502 match. Any other id returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.getKey())) {
            case 714:
                return createFromParcel((Parcel) args[0]);
            case 1502:
                return newArray((Integer) args[0]);
            default:
                return null;
        }
    }
}
