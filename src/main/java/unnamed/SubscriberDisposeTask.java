/*
 * Runnable that defers a call to SubscriberKit.D for one captured subscriber. run passes a fixed
 * code to handle, which selects the calling case by remainder.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberDisposeTask implements Runnable {
  public final SubscriberKit subscriber;

  public SubscriberDisposeTask(SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        SubscriberKit.D(subscriber);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public final void run() {
    handle(58393);
  }
}
