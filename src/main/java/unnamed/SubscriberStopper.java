/*
 * Runnable that, when run, passes its stored SubscriberKit to the static SubscriberKit.z. Calls go
 * through dispatchInternal, where a method id reduced modulo a value from Entropy.lazyHash()
 * selects the call. Other remainders return null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberStopper implements Runnable {
  public final SubscriberKit subscriber;

  public SubscriberStopper(SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        SubscriberKit.z(subscriber);
        return null;

      default:
        return null;
    }
  }

  @Override
  public final void run() {
    dispatchInternal(107764);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
