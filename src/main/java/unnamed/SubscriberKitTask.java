/*
 * A Runnable that passes its stored SubscriberKit and stream id string to the static
 * SubscriberKit.L through an id-keyed switch. An id that matches no case does nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberKitTask implements Runnable {
    public final SubscriberKit subscriber;
    public final String streamId;

    public SubscriberKitTask(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        // Both values are fixed at construction and reused on every run.
        this.streamId = streamId;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                SubscriberKit.L(subscriber, streamId);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(175818);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
