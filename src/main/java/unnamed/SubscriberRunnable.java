/*
 * Runnable that keeps a SubscriberKit and calls SubscriberKit.x with it when run, through handle
 * with a fixed id; it holds no other state.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberRunnable
implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberRunnable(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                SubscriberKit.x(this.subscriber);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final void run() {
        // Nothing happens unless the fixed id reduces to the subscriber case under the runtime
        // key.
        this.handle(119630);
    }
}
