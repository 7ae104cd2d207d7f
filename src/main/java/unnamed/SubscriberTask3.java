/*
 * Runnable that, when run, passes its subscriber to the static SubscriberKit.H. run sends a fixed
 * code to a switch reduced modulo a value from Entropy.lazyHash; the switch has no default, so
 * other codes fall through to return null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberTask3 implements Runnable {
  public final SubscriberKit subscriber;

  public SubscriberTask3(final SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  private Object dispatchImpl(int type, Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        SubscriberKit.H(this.subscriber);
    }
    return null;
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatchImpl(type, args);
  }

  @Override
  public final void run() {
    dispatchImpl(128923);
  }
}
