/*
 * A Runnable that holds a PublisherKit and, when run, passes it to the static PublisherKit.h
 * through dispatchRelease. That dispatcher acts only when its fixed code, reduced modulo a
 * seed-derived divisor, matches its single case.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherReleaseTask implements Runnable {
  public final PublisherKit publisherKit;

  private Object dispatchRelease(int w, Object... a) {
    switch (w % (0x5eca1f1a ^ Entropy.getSeed())) {
      case 1969: {
        PublisherKit.h(publisherKit);
        break;
      }
    }
    return null;
  }

  public PublisherReleaseTask(PublisherKit publisherKit) {
    this.publisherKit = publisherKit;
  }

  @Override
  public final void run() {
    dispatchRelease(67797);
  }

  public Object dispatch(int w, Object... a) {
    return dispatchRelease(w,a);
  }
}
