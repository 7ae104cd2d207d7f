/*
 * Runnable that, when run, passes its subscriber to SubscriberKit.E. releaseSubscriber makes that
 * call only when the id, reduced by a modulus derived from Entropy.lazyHash(), equals 1969;
 * otherwise it returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberRunnable3 implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberRunnable3(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

  private Object releaseSubscriber(int opcode,Object...objects){
  if(opcode % (0x5eca1f1a ^ Entropy.lazyHash()) == 1969){
    SubscriberKit.E(subscriber);
    return null;
  }
  return null;
  }

  public Object invoke(int opcode, Object... objects) {
    return releaseSubscriber(opcode, objects);
  }

@Override
    public final void run() {
      releaseSubscriber(107764);
    }
}
