/*
 * Captures a SubscriberKit and a stream id so that running it later passes both to
 * SubscriberKit.o. run() routes through notifyDestroyed, which picks its case by the op id modulo
 * a key mixed with Entropy.lazyHash().
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberDestroyRunnable implements Runnable {

    public final SubscriberKit subscriber;
    public final String streamId;

    public SubscriberDestroyRunnable(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        this.streamId = streamId;
    }

    /**
     * Only one case does anything; other ids return null.
     */
    private Object notifyDestroyed(int opId, Object... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                SubscriberKit.o(subscriber, streamId);
                break;
            }

        }


        return null;
    }

    @Override
    public final void run() {
        notifyDestroyed(32532);
    }

    public Object dispatch(int n, Object... args) {
        return notifyDestroyed(n, args);
    }
}
