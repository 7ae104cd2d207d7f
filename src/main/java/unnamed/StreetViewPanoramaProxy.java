/*
 * Binder proxy built with an IBinder and an interface descriptor decoded at construction. Each
 * call writes its arguments into a Parcel, transacts, and unwraps the returned binder into a
 * RemoteSessionInterface. One case sends a LatLng and a float under transaction code 9; the other
 * sends only a LatLng under code 8. Other keys go to RemoteProxy's dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;

public final class StreetViewPanoramaProxy extends RemoteProxy implements PanoramaService {

    public StreetViewPanoramaProxy(IBinder b) {
        super(b, decodeDescriptor());
    }

    private static String decodeDescriptor() {
        short s = (short) (FastRandomSource.seed() ^ 0xffff86e1);
        short s1 = (short) (FastRandomSource.seed() ^ 0xfffff97d);
        int[] chars = new int["".length()];
        CharStream cursor = new CharStream("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.select(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // In Java + binds tighter than ^, so the table entry is XORed with (2s + index·s1)
            // before the decoded value is added; the table index wraps through index %
            // keys.length.
            chars[index] = codec.encode((keys[index % keys.length] ^ s + s + index * s1) + value);
            index++;
        }
        return new String(chars, 0, index);
    }

    private Object dispatchInternal(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ FastRandomSource.seed());
        RemoteSessionInterface result;
        switch (key) {
            case 228:
                {
                    LatLng loc = (LatLng) args[0];
                    float rad = (Float) args[1];
                    // A request parcel is obtained through dispatch; the location is written
                    // before the float, the order in which a Parcel is read back.
                    Parcel obtainAndWriteInterfaceToken = (Parcel) dispatch(250293);
                    ParcelUtils2.resolveParcel(132812, obtainAndWriteInterfaceToken, loc);
                    obtainAndWriteInterfaceToken.writeFloat(rad);
                    Parcel transactAndRead = (Parcel) dispatch(250294, 9, obtainAndWriteInterfaceToken);
                    result = (RemoteSessionInterface) RemoteSessionInterface.RemoteSessionStub.asInterface(219647, transactAndRead.readStrongBinder());
                    // Recycled only after the strong binder has been read, since a recycled parcel
                    // must not be read again.
                    transactAndRead.recycle();
                    break;
                }
            case 893:
                {
                    LatLng loc = (LatLng) args[0];
                    Parcel obtainAndWriteInterfaceToken = (Parcel) dispatch(219645);
                    ParcelUtils2.resolveParcel(132812, obtainAndWriteInterfaceToken, loc);
                    Parcel transactAndRead = (Parcel) dispatch(7664, 8, obtainAndWriteInterfaceToken);
                    result = (RemoteSessionInterface) RemoteSessionInterface.RemoteSessionStub.asInterface(219647, transactAndRead.readStrongBinder());
                    transactAndRead.recycle();
                    break;
                }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
