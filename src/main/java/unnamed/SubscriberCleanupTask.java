/*
 * Runnable that passes its SubscriberKit to the static SubscriberKit.A, either directly from run()
 * or through dispatch when the computed slot equals 1969.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberCleanupTask implements Runnable {
  public final SubscriberKit subscriber;

  public SubscriberCleanupTask(SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  // Slot 1969 is the one run() uses; every other slot does nothing
  public Object dispatch(int methodId, Object... args) {
    if (methodId % (0x5eca1f1a ^ Entropy.lazyHash()) == 1969) {
      SubscriberKit.A(subscriber);
    }
    return null;
  }

  @Override
  public final void run() {
    // Unlike dispatch, run() calls through with no slot check.
    SubscriberKit.A(subscriber);
  }
}
