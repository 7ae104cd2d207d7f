/*
 * Rebuilds StreetViewPanoramaOptions from a parcel and makes typed arrays for Parcelable.Creator.
 * createFromParcel loops until the parcel's data position reaches the value read at the start.
 * Field ids 2 to 11 fill the matching constructor argument, and any other id goes to the default
 * branch. newArray allocates an array of the requested size. Both go through one keyed dispatcher
 * that returns null for an unmatched code.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
  public StreetViewPanoramaOptionsCreator() {
  }

  private Object createDispatch(int i, Object... args) {
    StreetViewPanoramaOptions streetViewPanoramaOptions = null;
    switch (i % (0x5eca1f1a ^ lazyHash())) {
      case 714:
        Parcel parcel = (Parcel) args[0];
        int end = SafeParcelReader.x(parcel);
        StreetViewPanoramaCamera camera = null;
        String text = null;
        LatLng position = null;
        Integer number = null;
        StreetViewSource source = null;
        // A field missing from the parcel keeps this default, so the constructor receives null or
        // 0 for it.
        byte sixthField = 0;
        byte seventhField = 0;
        byte eighthField = 0;
        byte ninthField = 0;
        byte tenthField = 0;
        while(parcel.dataPosition() < end) {
          int header = SafeParcelReader.p(parcel);
          switch (SafeParcelReader.h(header)) {
          // Ids with no case of their own land here and the loop moves on, so extra fields do not
          // stop the read.
          default:
            SafeParcelReader.w(parcel, header);
            continue;
          case 2:
            camera = (StreetViewPanoramaCamera) SafeParcelReader.b(parcel, header, StreetViewPanoramaCamera.CREATOR);
            continue;
          case 3:
            text = SafeParcelReader.c(parcel, header);
            continue;
          case 4:
            position = (LatLng) SafeParcelReader.b(parcel, header, LatLng.CREATOR);
            continue;
          case 5:
            number = SafeParcelReader.s(parcel, header);
            continue;
          case 6:
            sixthField = SafeParcelReader.k(parcel, header);
            continue;
          case 7:
            seventhField = SafeParcelReader.k(parcel, header);
            continue;
          case 8:
            eighthField = SafeParcelReader.k(parcel, header);
            continue;
          case 9:
            ninthField = SafeParcelReader.k(parcel, header);
            continue;
          case 10:
            tenthField = SafeParcelReader.k(parcel, header);
            continue;
          case 11:
            source = (StreetViewSource) SafeParcelReader.b(parcel, header, StreetViewSource.CREATOR);
            continue;
            }
          }
        SafeParcelReader.g(parcel, end);
        // The argument order is camera (2), text (3), position (4), number (5), the byte fields 6
        // to 10, then source (11).
        streetViewPanoramaOptions
                = new StreetViewPanoramaOptions(camera, text, position, number, sixthField, seventhField,
                eighthField, ninthField, tenthField, source);
        return streetViewPanoramaOptions;
      case 1502:
         // A negative size throws NegativeArraySizeException.
         return new StreetViewPanoramaOptions[((Integer) args[0]).intValue()];
    }
    return null;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createDispatch(122966, parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) createDispatch(76734, size);
  }

  public Object dispatch(int i, Object... args) {
    return createDispatch(i, args);
  }

   }
