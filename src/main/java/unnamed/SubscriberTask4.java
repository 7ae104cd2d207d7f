/*
 * Runnable that holds a SubscriberKit and calls the static SubscriberKit.I on it when run. run
 * passes a fixed key to dispatch, whose branch is chosen by the key modulo 0x5eca1f1a XOR
 * Entropy.lazyHash(). Any other result returns null.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.SubscriberKit;

public final class SubscriberTask4 implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberTask4(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.dispatch(194751);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1969:
            SubscriberKit.I(this.subscriber);
            return null;
        default:
            return null;
        }
    }
}
