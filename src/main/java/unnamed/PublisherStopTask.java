/*
 * Runnable that holds a PublisherKit and passes it to a static PublisherKit method when run. The
 * call happens only if run's op reduces to the handled case.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.loader.FastRandomSource;

public final class PublisherStopTask implements Runnable {

  private Object runOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        PublisherKit.u(this.publisher);
    }
    return null;
  }

  @Override
  public final void run() {
    runOp(214128);
  }

  public Object dispatch(int arg1, Object... arg2) {
    return this.runOp(arg1, arg2);
  }

  public final PublisherKit publisher;

  public PublisherStopTask(PublisherKit publisher) {
    this.publisher = publisher;
  }

}
