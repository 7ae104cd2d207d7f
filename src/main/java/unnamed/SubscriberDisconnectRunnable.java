/*
 * Runnable that, when run, passes its stored SubscriberKit to the static SubscriberKit.w. run
 * reaches that call only when its fixed id's remainder, taken against a divisor derived from
 * FastRandomSource.getSeed(), selects that branch; any other id does nothing and returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberDisconnectRunnable implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberDisconnectRunnable(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                SubscriberKit.w(subscriber);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(106860);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
