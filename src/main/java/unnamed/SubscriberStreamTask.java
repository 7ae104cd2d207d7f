/*
 * Runnable that calls the static SubscriberKit.L with the subscriber and the stream id captured at
 * construction. run passes a fixed opcode to handle, reduced modulo a value derived from
 * Entropy.lazyHash(). Only remainder 1969 makes the call.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberStreamTask implements Runnable {
    public final SubscriberKit subscriber;
    public final String streamId;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                SubscriberKit.L(subscriber, streamId);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public SubscriberStreamTask(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        this.streamId = streamId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(107764, new Object[0]);
    }
}
