/*
 * Binder stub for location callbacks. The constructor hands ServiceInterfaceBinder a descriptor
 * built at runtime. asInterface turns an IBinder into a LocationCallbackListener. handle
 * unmarshals incoming transactions: code 1 delivers a LocationResult, code 2 a
 * LocationAvailability, code 3 ends the session, and any other code reports itself as unhandled.
 * Subclasses implement the listener methods that these transactions call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;

public abstract class LocationCallbackStub extends ServiceInterfaceBinder implements LocationCallbackListener {
  public LocationCallbackStub() {
    super(SecurityUtils.decode("",
        (short) (RandomSource2.nextInt2() ^ 0xffffee56), (short) (RandomSource2.nextInt2() ^ 0xffffa33f)));
  }

  public static Object asInterface(int _op, Object... _args) {
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 7:
        {
          IBinder binder = (IBinder) _args[0];
          short seed = (short) (RandomSource.nextInt() ^ 0xffffc809);
          short step = (short) (RandomSource.nextInt() ^ 0xffffbd66);
          int[] chars = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            int decoded = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Because + binds tighter than ^, each key is XORed with the whole of seed + seed +
            // index * step before decoded is added.
            chars[index] = codec.encode((keys[index % keys.length] ^ seed + seed + index * step) + decoded);
            index++;
          }
          IInterface queryLocalInterface = binder.queryLocalInterface(new String(chars, 0, index));
          // A listener living in the same process is returned directly without IPC. Otherwise the
          // binder is wrapped in a LocationCallbackProxy that forwards the calls.
          return queryLocalInterface instanceof LocationCallbackListener
              ? (LocationCallbackListener) queryLocalInterface
              : new LocationCallbackProxy(binder);
        }
      default:
        return null;
    }
  }

  private Object handle(int _op, Object... _args) {
    int reducedOp = _op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (reducedOp) {
      case 1:
        {
          int code = (Integer) _args[0];
          Parcel data = (Parcel) _args[1];
          Parcel reply = (Parcel) _args[2];
          ((Integer) _args[3]).intValue();
          // handled stays true for codes 1 to 3 and becomes false for any other code; it is
          // returned as a Boolean.
          boolean handled = true;
          if (code != 1) {
            if (code != 2) {
              if (code != 3) {
                handled = false;
              } else {
                onSessionEnd();
              }
            } else {
              // The payload is read with the type's CREATOR and the parcel is processed further
              // before the listener runs. Parcel reads are sequential, so this order must match
              // the order in which the sender wrote the data.
              LocationAvailability locationAvailability = (LocationAvailability) (Parcelable) ParcelUtils3.parcelOp(222201,
                  data, LocationAvailability.CREATOR);
              ParcelUtils3.parcelOp(120042, data);
              onLocationAvailability(locationAvailability);
            }
          } else {
            LocationResult locationResult = (LocationResult) (Parcelable) ParcelUtils3.parcelOp(222201, data,
                LocationResult.CREATOR);
            ParcelUtils3.parcelOp(120042, data);
            onLocationResult(locationResult);
          }
          return handled;
        }
      default:
        // Codes with no case here fall through to ServiceInterfaceBinder.
        return super.dispatch(reducedOp, _args);
    }
  }

  @Override
  public Object dispatch(int _op, Object... _args) {
    return handle(_op, _args);
  }
}
