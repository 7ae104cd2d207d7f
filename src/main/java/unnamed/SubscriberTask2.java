/*
 * Runnable that calls the static SubscriberKit.G on the subscriber captured at construction,
 * through a switch that acts only on the 1969 remainder.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.SubscriberKit;

public final class SubscriberTask2
implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberTask2(SubscriberKit subscriberKit) {
        this.subscriber = subscriberKit;
    }

    private Object runSubscriber(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                SubscriberKit.G(this.subscriber);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runSubscriber(code, args);
    }

    @Override
    public final void run() {
        // If 206506 reduces to any remainder other than 1969, run does nothing.
        this.runSubscriber(206506, new Object[0]);
    }
}
