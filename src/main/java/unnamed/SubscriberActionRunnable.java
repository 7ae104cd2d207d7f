/*
 * Runnable that, when run, applies SubscriberKit.M to the stored subscriber, routing the call
 * through a private opcode dispatcher.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberActionRunnable implements Runnable {

    public final SubscriberKit subscriber;

    public SubscriberActionRunnable(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Branch 1969 passes the held subscriber to SubscriberKit.M; any other remainder is a no-op,
     * and both return null.
     */
    private Object runSubscriberAction(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                SubscriberKit.M(this.subscriber);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return runSubscriberAction(opcode, args);
    }

    @Override
    public final void run() {
        // The action runs only if this fixed opcode's remainder selects branch 1969.
        runSubscriberAction(159486);
    }
}
