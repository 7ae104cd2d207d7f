/*
 * Runnable that, when run, passes the captured SubscriberKit to the static SubscriberKit.v through
 * an id-keyed switch. The case follows the id's remainder modulo 0x5eca1f1a XOR Entropy.value(),
 * and other cases leave the subscriber untouched.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberSignalTask implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberSignalTask(SubscriberKit subscriberKit) {
        this.subscriber = subscriberKit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(173592, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                SubscriberKit.v(this.subscriber);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
