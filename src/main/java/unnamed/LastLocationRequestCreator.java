/*
 * Rebuilds LastLocationRequest objects from a Parcel laid out as tagged fields, and allocates
 * typed arrays of them for the Parcelable machinery. Both entry points pass a constant key into
 * one seed-keyed dispatch switch, which reads each field by id until the end position, then builds
 * the request from the gathered values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LastLocationRequest;

import app.loader.FastRandomSource;

public final class LastLocationRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return (Object) dispatch(141299, parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) dispatch(75728, size);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }

  private Object dispatch(int key, Object... args) {
    switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 829: {
        // createFromParcel
        Parcel parcel = (Parcel)args[0];
        int end = SafeParcelReader.y(parcel);
        // These defaults stand for any field id missing from the parcel: maxAge at Long.MAX_VALUE,
        // granularity 0, bypass false, and no tag or work source.
        long maxAge = Long.MAX_VALUE;
        int granularity = 0;
        boolean bypass = false;
        String tag = null;
        zzd workSource = null;
        // Fields are read only while the parcel position is before end, which bounds the loop to
        // this object's data.
        while (parcel.dataPosition() < end) {
          int header = SafeParcelReader.q(parcel);
          // Ids 1 to 5 fill the constructor arguments, and any other id goes to the default
          // branch; if an id repeats, the later value overwrites the earlier one.
          switch (SafeParcelReader.i(header)) {
            case 1: maxAge = SafeParcelReader.u(parcel, header); break;
            case 2: granularity = SafeParcelReader.s(parcel, header); break;
            case 3: bypass = SafeParcelReader.j(parcel, header); break;
            case 4: tag = SafeParcelReader.d(parcel, header); break;
            case 5: workSource = (zzd) SafeParcelReader.c(parcel, header, zzd.CREATOR); break;
            default: SafeParcelReader.x(parcel, header); break;
          }
        }
        SafeParcelReader.h(parcel, end);
        Object result = (Object) new LastLocationRequest(maxAge, granularity, bypass, tag, workSource);
        return result;
      }
      case 1662: {
        // newArray
        int size = (Integer)args[0];
        // The size arrives boxed as an Integer in args[0], the elements start as null, and a
        // negative size throws NegativeArraySizeException.
        Object result = (Object) new LastLocationRequest[size];
        return result;
      }
      default: return null;
    }
  }
}
