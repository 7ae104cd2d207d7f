/*
 * Runs a single action on a held SubscriberKit via a private switch that run and invoke share; the
 * 1969 branch passes the subscriber to SubscriberKit.x, and every path returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;
import app.integrity.Entropy;

public final class SubscriberTask implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberTask(SubscriberKit subscriberKit) {
        this.subscriber = subscriberKit;
    }

    private Object dispatchAction(int actionId, Object... args) {
        // Action ids are reduced modulo a runtime key before dispatch
        switch (actionId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                SubscriberKit.x(this.subscriber);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int actionId, Object... args) {
        return dispatchAction(actionId, args);
    }

    @Override
    public final void run() {
        // The branch reached depends on the remainder of 215910 under the runtime key; no
        // arguments are passed.
        dispatchAction(215910);
    }
}
