/*
 * Rebuilds a LocationSettingsRequest from a Parcel in the SafeParcel field format, and allocates
 * typed arrays of it, as Android's Parcelable.Creator requires. Both creator methods forward to a
 * dispatcher keyed by operation code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import app.loader.FastRandomSource;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  // Routes an operation code to its handler; unknown codes yield null.
  private Object dispatch(int op, Object... args) {
    // The code is reduced modulo a seed-derived divisor before matching; unmatched codes give
    // null.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 829:
        Parcel parcel = (Parcel) args[0];
        // Reads the object header and returns the parcel position where this object's fields end.
        // The loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList requests = null;
        boolean thirdFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
          int header = SafeParcelReader.readHeader(parcel);
          // Fields may arrive in any order. Field 1 is the LocationRequest list, fields 2 and 3
          // are booleans, and unknown ids are skipped so newer writers stay readable. Absent
          // fields keep null or false.
          switch (SafeParcelReader.getFieldId(header)) {
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
            case 3:
              thirdFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 2:
              secondFlag = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 1:
              requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
              break;
          }
        }
        // Verifies the read stopped exactly at the computed end; otherwise SafeParcelReader
        // throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 2's value is passed before field 3's in the constructor call.
        return new LocationSettingsRequest(requests, secondFlag, thirdFlag);
      case 1662:
        // Unboxes the requested size. A negative size throws NegativeArraySizeException.
        return new LocationSettingsRequest[((Integer) args[0]).intValue()];
    }
    return null;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return (Object) dispatch(228135, parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) dispatch(121700, size);
  }

  public Object invoke(int op, Object... args) {
    return dispatch(op, args);
  }
}
