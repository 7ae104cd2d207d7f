/*
 * Runnable that applies SubscriberKit.P to a stored subscriber. run forwards an operation number
 * to a private routine whose matching case makes that call, and dispatch exposes the same routine.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberStopTask2 implements Runnable {
    /**
     * Set once in the constructor, so every run targets the same subscriber.
     */
    public final SubscriberKit subscriber;

    public SubscriberStopTask2(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object stopSubscriber(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2146:
                SubscriberKit.P(subscriber);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        stopSubscriber(22578);
    }

    public Object dispatch(int op, Object... args) {
        return stopSubscriber(op, args);
    }
}
