/*
 * Wraps a no-argument static call on AlarmManagerSchedulerBroadcastReceiver in a Runnable, reached
 * through an integer-keyed dispatch, with one shared instance.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.loader.FastRandomSource;

public final class AlarmReceiverRunnable
implements Runnable {
    /**
     * The class keeps no fields, so this single shared instance can serve every caller.
     */
    public static final AlarmReceiverRunnable INSTANCE = new AlarmReceiverRunnable();

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final void run() {
        // Sends a fixed id through handle; the receiver call happens only when that id reduces to
        // its case under the runtime key, otherwise run does nothing.
        this.handle(104306);
    }
}
