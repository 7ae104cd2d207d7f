/*
 * Runnable that captures a SubscriberKit and can be posted anywhere a Runnable is accepted. run
 * goes through handle, whose single case passes the subscriber to SubscriberKit.r; any other
 * remainder does nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberDestroyTask implements Runnable {

    public final SubscriberKit subscriber;

    public SubscriberDestroyTask(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object handle(int _op, Object... _args) {
        switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Both branches return null, so run discards the result either way.
            case 2146:
                SubscriberKit.r(subscriber);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(76212);
    }

    public Object dispatch(int _op, Object... _args) {
        return handle(_op, _args);
    }
}
