/*
 * Client-side binder proxy for a map point service. Each call writes its arguments into a request
 * parcel, makes the transaction, and wraps the returned binder as a RemoteSessionInterface.
 * moveCamera uses transaction 8 with a LatLng, and moveCameraZoom uses transaction 9 with a LatLng
 * and a zoom level. Both go through a keyed dispatcher, and codes it does not handle go on to
 * AbstractProxy's dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;

public final class PanoramaLocatorProxy extends AbstractProxy implements MapPointService {

  public PanoramaLocatorProxy(IBinder remote) {
    super(remote, decoded());
  }

  // Decodes the interface descriptor handed to the proxy.
  private static String decoded() {
    short seed = 
            (short)(Entropy.lazyHash() ^ 0x1e08);
    short step = 
            (short)(Entropy.lazyHash() ^ 0x6f91);
    // The buffer has one slot per input character, and only the first index slots are turned into
    // the string.
    int[] chars = new int["".length()];
    CharCursor reader = new CharCursor("");
    int index = 0;
    while(reader.hasNext()) {
      int code = reader.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(code);
      int value = strategy.decode(code);
      short[] keys = KeyTable.KEYS;
      // In Java, + binds tighter than ^, so the key-table entry, taken modulo the table length, is
      // XORed with the sum seed + seed + index * step, and then the decoded input value is added.
      chars[index] = strategy.encode((keys[index % keys.length] ^ seed + seed + index * step) + value);
      index++;
    }
    return new String(chars, 0, index);
  }

  private Object locateDispatch(int i, Object... args) {
    RemoteSessionInterface remoteSessionInterface = null;
    RemoteSessionInterface remoteSessionInterface2 = null;
    Parcel transfer = null;
    int key = i % (0x5eca1f1a ^ Entropy.lazyHash());
    switch (key) {
      case 214:
        LatLng latLng2 = (LatLng) args[0];
        float zoomLevel = (Float) args[1];
        transfer = obtainRequest();
        // The write order must match the order the remote side reads: location first, then zoom.
        BooleanParcelHelper.writeParcelable(transfer, latLng2);
        transfer.writeFloat(zoomLevel);
        transfer = transactAndRead(9, transfer);
        remoteSessionInterface2 = RemoteSessionInterface.RemoteSessionStub.asInterface(transfer.readStrongBinder());
        // The binder must be read before the reply parcel is recycled.
        transfer.recycle();
        return remoteSessionInterface2;
      case 844:
        LatLng latLng = (LatLng) args[0];
      Parcel request = this.obtainRequest();
      BooleanParcelHelper.writeParcelable(request, latLng);
      request = this.transactAndRead(8, request);
      RemoteSessionInterface session = RemoteSessionInterface.RemoteSessionStub.asInterface(request.readStrongBinder());
      request.recycle();
        remoteSessionInterface = session;
        break;
      default:
        // The key passed on is the already reduced value, not the original code.
        return super.dispatch(key, args);
   }
   return remoteSessionInterface;
  }

  @Override
  public final RemoteSessionInterface moveCameraZoom(LatLng latLng, float zoomLevel) {
    return (RemoteSessionInterface) locateDispatch(73095, latLng, zoomLevel);
  }

  @Override
  public final RemoteSessionInterface moveCamera(LatLng latLng) {
    return (RemoteSessionInterface) locateDispatch(52566, latLng);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return locateDispatch(i, args);
  }

   }
