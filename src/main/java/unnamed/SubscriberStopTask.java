/*
 * Wraps a SubscriberKit so that run later hands it to the static SubscriberKit.t.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public final class SubscriberStopTask implements Runnable {
    public final SubscriberKit subscriber;
    public SubscriberStopTask(SubscriberKit subscriber){ this.subscriber = subscriber; }
    @Override public final void run(){ SubscriberKit.t(subscriber); }
}
