/*
 * Runnable that holds a SubscriberKit and passes it to SubscriberKit.v when run. dispatch repeats
 * that call when the reduced op is 2146; other ops do nothing, and both return null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberNotifier implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberNotifier(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        SubscriberKit.v(subscriber);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                SubscriberKit.v(subscriber);
                return null;
            default:
                return null;
        }
    }
}
