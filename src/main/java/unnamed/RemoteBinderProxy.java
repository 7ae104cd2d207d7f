/*
 * Binder proxy whose interface descriptor is built by decodeName and passed to RemoteBinderBase at
 * construction. Its dispatcher handles one remainder itself: it obtains a parcel, writes a session
 * request and a status callback into it, and passes 2 with that parcel to another slot. It then
 * reads a strong binder from the reply and turns it into a RemoteSessionInterface before recycling
 * the reply. Every other remainder goes up to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zax;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;

public final class RemoteBinderProxy extends RemoteBinderBase implements IInterface {
  public RemoteBinderProxy(IBinder iBinder) {
    super(iBinder, decodeName());
  }

  private static String decodeName() {
    // Decodes the descriptor passed to the base class.
    short pseudorandomNumber2 = (short) (PcgRandom.nextSeed() ^ 0xffffbcff);
    int[] pseudoLengthDecrypted = new int["".length()];
    CharStream backupSafetyNullTerminator2 = new CharStream("");
    int currentIndex2 = 0;
    while (backupSafetyNullTerminator2.hasNext()) {
      int currentEncrypted2 = backupSafetyNullTerminator2.nextChar();
      Codec cipherElement2 = Codec.select(currentEncrypted2);
      // Operator precedence makes the subtrahend table[i % length] ^ (pseudorandomNumber2 + i),
      // because + binds tighter than ^. For example, at i = 3 the key entry is XORed with the seed
      // value plus 3.
      pseudoLengthDecrypted[currentIndex2] = cipherElement2.encode(
          cipherElement2.decode(currentEncrypted2) - (KeyTable.table[currentIndex2 % KeyTable.table.length] ^ pseudorandomNumber2
              + currentIndex2));
      currentIndex2++;
    }
    return new String(pseudoLengthDecrypted, 0, currentIndex2);
  }private Object transactCallback(int slot, Object... args) { int index = slot % (0xdfb3eda4 ^ FastRandomSource.getSeed()); switch (index) {
      case 1:
        RemoteSessionInterface request = (RemoteSessionInterface) args[0];
        zax iStatusCallback = (zax) args[1];

        Parcel _data = (Parcel) dispatch(104719);
        ParcelHelper.dispatchStatic( 68964,_data,request);
        ParcelHelper.dispatchStatic( 120043,_data,iStatusCallback);
        Parcel _reply = (Parcel) dispatch(132814, 2,_data);

        RemoteSessionInterface result = (RemoteSessionInterface) RemoteSessionInterface.RemoteSessionStub.asInterface(219647,_reply.readStrongBinder()); _reply.recycle();

        // Unmatched cases reach the base class with the already-reduced index, not the caller's
        // original slot.
        return result; default:
      return super.dispatch(index,args);
    } }
  @Override
  public Object dispatch(int slot, Object... args) {
    return transactCallback(slot,args);
  }
}
