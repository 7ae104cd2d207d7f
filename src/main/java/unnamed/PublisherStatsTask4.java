/*
 * A Runnable that keeps a PublisherKit and an array of video stats so that a later run can pass
 * both to PublisherKit.g. run sends a fixed code to the dispatcher, which takes the code's
 * remainder by a run-time divisor. Only remainder 1969 makes the call, and other codes return
 * null.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherStatsTask4 implements Runnable {
  public final PublisherKit publisher;
  public final PublisherKit.PublisherVideoStats[] videoStats;

  public PublisherStatsTask4(PublisherKit publisher, PublisherKit.PublisherVideoStats[] videoStats) {
    this.publisher = publisher;
    this.videoStats = videoStats;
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
        PublisherKit.g(publisher, videoStats);
        return null;
      default:
        return null;
    }
  }
}
