/*
 * A Runnable holding a SubscriberKit that, when run, passes it to SubscriberKit.I. Its dispatcher
 * picks the case from the opcode's remainder modulo a divisor derived from
 * FastRandomSource.getSeed().
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberCleanup implements Runnable {

  public final SubscriberKit subscriber;

  public SubscriberCleanup(SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        SubscriberKit.I(subscriber);
        return null;
      default:
        return null;
    }
  }

  /** Dispatch an operation. */
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  @Override
  public final void run() {
    // The result is discarded; any other remainder returns null without calling I.
    dispatch(48118);
  }
}
