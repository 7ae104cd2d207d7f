/*
 * Runnable that later hands a stream identifier to SubscriberKit's static y method for one
 * subscriber. run sends an opcode to handle, remainder 2146 makes that call, and other remainders
 * do nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.loader.FastRandomSource;

public final class SubscriberEventTask implements Runnable {
    private Object handle(int op, Object... params) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                SubscriberKit.y(this.subscriber, this.streamId);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public final SubscriberKit subscriber;
    /**
     * Both fields are final and set at construction, so the call uses the values captured when the
     * task was built.
     */
    public final String streamId;

    public SubscriberEventTask(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        this.streamId = streamId;
    }

    @Override
    public final void run() {
        this.handle(206466, new Object[0]);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
