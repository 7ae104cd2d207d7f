/*
 * Runnable that, when run, passes its stored PublisherKit to the static PublisherKit.v. Calls go
 * through dispatchInternal, where a method id reduced modulo a value from Entropy.lazyHash()
 * selects the call. Other remainders do nothing and return null.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherStopper implements Runnable {
  public final PublisherKit publisher;

  public PublisherStopper(PublisherKit publisher) {
    this.publisher = publisher;
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        PublisherKit.v(publisher);
        return null;

      default:
        return null;
    }
  }

  @Override
  public final void run() {
    dispatchInternal(211208);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
