/*
 * Runnable that, when run, passes the held SubscriberKit to the static SubscriberKit.F through an
 * id-keyed switch. dispatch lets callers supply their own id to the same switch.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public final class SubscriberCloseTask implements Runnable {

    public final SubscriberKit subscriber;

    public SubscriberCloseTask(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object runClose(int env, Object... context) {
        // A remainder of 1969 is the only case that does anything. Any other id returns null.
        switch (env % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1969: {
                SubscriberKit.F(subscriber);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        runClose(110115, new Object[] {});
    }

    public Object dispatch(int env, Object... context) {
        return runClose(env, context);
    }
}
