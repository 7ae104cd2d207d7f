/*
 * Sends a Bundle to a remote binder. The constructor gives the superclass the binder and a name
 * built by decodeName. sendBundle gets a Parcel from dispatch, writes the bundle into it through
 * ParcelUtils, and then passes that same parcel, with a flag of 1, to a second dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyTable;
import app.loader.RandomMixer;

public final class BundleSenderProxy extends RemoteServiceProxy2 implements BundleSender {
  public BundleSenderProxy(IBinder remote) {
    super(remote, decodeName());
  }

  @Override
  public final void sendBundle(Bundle data) {
    // The result of this dispatch is cast to Parcel, so it must be one or a ClassCastException
    // follows.
    Parcel obtainAndWriteInterfaceToken = (Parcel) this.dispatch(252848);
    ParcelUtils.dispatchParcel(189002, obtainAndWriteInterfaceToken, data);
    this.dispatch(91947, 1, obtainAndWriteInterfaceToken);
  }
  /**
   * Rebuilds each input character in turn: its Codec decodes it, a per-position key is added, and
   * the Codec encodes the result. Key table entries repeat every keys.length positions.
   */
  private static String decodeName() {
    short seed0 = (short) (RandomMixer.nextRandomInt() ^ 23331);
    short seed1 = (short) (RandomMixer.nextRandomInt() ^ 28553);
    final String TEST = "";
    final int len = TEST.length();
    int[] target = new int[len];
    int pos = 0;
    for (CharStream cs = new CharStream(TEST); cs.hasNext(); pos++) {
      final int c = cs.nextChar();
      final Codec codec = Codec.select(c);
      final int decoded = codec.decode(c);
      final int k_ = seed0 + seed0 + (pos * seed1);
      final short k;
      {
        short[] keys = KeyTable.keys;
        k = keys[pos % keys.length];
      }
      final int dec = (k ^ k_) + decoded;
      target[pos] = codec.encode(dec);
    }

    return new String(target, 0, pos);
  }

}
