/*
 * A Runnable that keeps a SubscriberKit and, on run, passes it to SubscriberKit.K. The dispatcher
 * takes the code's remainder by a divisor computed at run time. Only remainder 1969 makes the
 * call, and other codes return null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberCleanupTask2 implements Runnable {
  public final SubscriberKit subscriber;

  public SubscriberCleanupTask2(SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void run() {
    dispatchInternal(91307);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        SubscriberKit.K(subscriber);
        return null;
      default:
        return null;
    }
  }
}
