/*
 * Wraps an IBinder as a Repository proxy and gives the superclass a string decoded at construction
 * from one runtime-keyed value.
 */
package unnamed;

import android.os.IBinder;

import app.integrity.AppUtils;
import app.integrity.Prng;

public final class BinderProxyB extends AbstractProxy implements Repository {
   public BinderProxyB(IBinder binder) {
      super(binder, AppUtils.decodeTextAlt("", (short)(Prng.getSeed() ^ 0xffffef8b)));
   }
}
