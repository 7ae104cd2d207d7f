/*
 * Listens for a broadcast and tears down pending work. When the receiver still holds a pending
 * monitor and its owner is not registered, it may log, cancels the pending monitor's tracked work
 * with a delay of 0, unregisters itself and drops the pending reference. onReceive and call both
 * enter one private dispatch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

public final class NetworkReceiver extends BroadcastReceiver {
  public final NetworkMonitor owner;
  public NetworkMonitor pending;

  public NetworkReceiver(NetworkMonitor owner, NetworkMonitor pending) {
    this.owner = owner;
    this.pending = pending;
  }

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      case 2:
        {
          Context context = (Context) args[0];
          Intent intent = (Intent) args[1];
          // Locking on the receiver means overlapping deliveries do the teardown at most once,
          // because the second one finds pending already null.
          synchronized (this) {
            if (pending != null && !NetworkMonitor.isRegistered(owner)) {
              if (NetworkMonitor.isLoggable()) {
                Log.d(
                    SignatureUtil.decode("", (short) (TwisterRandom.value() ^ 0x1327)),
                    ByteHelper.decode("", (short) (Prng.value() ^ 0xffff980a)));
              }
              NetworkMonitor.getTracker(pending).cancel(pending, 0L);
              context.unregisterReceiver(this);

              // Once pending is cleared, every later delivery falls through without doing
              // anything.
              pending = null;
            }
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    dispatch(30565, context, intent);
  }

  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }
}
