/*
 * Rebuilds a CloudMessage from a Parcel read with SafeParcelReader, and allocates CloudMessage
 * arrays. createFromParcel and newArray each pass a fixed opcode to resolveMessage, and dispatch
 * passes any caller's opcode there too. resolveMessage reduces the opcode modulo a divisor built
 * from the seed and picks a branch. Opcodes that match no branch return null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.loader.FastRandomSource;

public final class CloudMessageCreator implements Parcelable.Creator {

    private Object resolveMessage(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 829:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.y(parcel);
                Intent intent = null;
                // Reads headers until the parcel reaches the bound from y. A header whose i value
                // is 1 is decoded with Intent.CREATOR; every other header goes to x. If several
                // headers carry 1, the last Intent read wins, and if none does, intent stays null.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    if (SafeParcelReader.i(header) != 1) {
                        SafeParcelReader.x(parcel, header);
                    } else {
                        intent = SafeParcelReader.c(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.h(parcel, end);
                return new CloudMessage(intent);
            case 1662:
                // args[0] must be a boxed Integer, and a null unboxes to a NullPointerException.
                return new CloudMessage[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return resolveMessage(131083, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) resolveMessage(91052, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return resolveMessage(opcode, args);
    }
}
