/*
 * Holds a subscriber and a stream id. run passes op code 98360 to dispatchTask, and when the
 * remainder matches, both values are handed to SubscriberKit.q.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.SubscriberKit;

/**
 * Runnable that passes the stored subscriber and string to {@link SubscriberKit}.
 */
public final class StreamDropTask implements Runnable {

    public final SubscriberKit subscriber;
    public final String streamId;

    public StreamDropTask(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        this.streamId = streamId;
    }

    private Object dispatchTask(int __op, Object... __args) {
        // The remainder is taken modulo 0x5eca1f1a XOR Entropy.lazyHash(). Only 1969 reaches
        // SubscriberKit.q, and every other remainder does nothing.
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                SubscriberKit.q(subscriber, streamId);
                return null;
        }
        return null;
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchTask(__op, __args);
    }

    @Override
    public final void run() {
        dispatchTask(98360);
    }
}
