package unnamed;

import com.opentok.android.SubscriberKit;

/**
 * A runnable that passes a {@link SubscriberKit} to {@code SubscriberKit.P}.
 */
public final class SubscriberReleaseTask implements Runnable {
    /**
     * Subscriber handed to {@code SubscriberKit.P}.
     */
    public final SubscriberKit subscriber;

    /**
     * Creates a new runnable for the given subscriber.
     */
    public SubscriberReleaseTask(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        SubscriberKit.P(subscriber);
    }
}
