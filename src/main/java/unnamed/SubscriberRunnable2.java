/*
 * Runnable that stores a SubscriberKit and a stream id string, then on run hands both to the
 * static SubscriberKit.y.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberRunnable2 implements Runnable {
    public final SubscriberKit subscriber;
    public final String streamId;

    public SubscriberRunnable2(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        this.streamId = streamId;
    }

    @Override
    public final void run() {
        route(126572);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        // The one case; any other key returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 1969: {
                SubscriberKit.y(subscriber, streamId);
                return null;
            }
        }
        return null;
    }
}
