/*
 * Runnable that, when run, passes a captured SubscriberKit to the static SubscriberKit.t through a
 * coded switch, so the call can run on whichever thread executes it. The subscriber is fixed at
 * construction.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberTeardown implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberTeardown(SubscriberKit subscriber2) {
        this.subscriber = subscriber2;
    }

    private Object teardown(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                SubscriberKit.t(subscriber);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        teardown(249884);
    }

    public Object dispatch(int i, Object... args) {
        return teardown(i, args);
    }
}
