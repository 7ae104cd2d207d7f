/*
 * Runnable capturing one SubscriberKit. run routes through dispatch, which passes it to
 * SubscriberKit.C when the opcode's remainder is 1969 and otherwise does nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberCloser implements Runnable {

    public final SubscriberKit subscriber;

    public SubscriberCloser(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                SubscriberKit.C(this.subscriber);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(126572);
    }
}
