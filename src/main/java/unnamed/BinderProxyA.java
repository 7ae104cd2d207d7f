/*
 * Wraps an IBinder as a RemoteService proxy and gives the superclass a string decoded at
 * construction from two runtime-keyed values.
 */
package unnamed;

import android.os.IBinder;

import app.integrity.ApkSignatures;
import app.integrity.Entropy;

public final class BinderProxyA extends RemoteProxy implements RemoteService {
   public BinderProxyA(IBinder binder) {
      super(binder, ApkSignatures.decodeString("", (short)(Entropy.lazyHash() ^ 0x42d4), (short)(Entropy.lazyHash() ^ 0x98d)));
   }
}
