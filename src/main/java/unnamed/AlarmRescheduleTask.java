/*
 * Runnable singleton whose run passes a fixed code to rescheduleAlarms, where the one matching
 * branch calls AlarmManagerSchedulerBroadcastReceiver.a() and returns null. Each dispatcher here
 * takes the code modulo a value recomputed from Entropy.lazyHash() on every call, and a remainder
 * with no matching case gives null.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.integrity.Entropy;

public final class AlarmRescheduleTask implements Runnable {
    public static final AlarmRescheduleTask INSTANCE = new AlarmRescheduleTask();

    /**
     * Gets the shared instance through dispatchStatic, whose only non-null branch returns
     * INSTANCE; the cast to Runnable also accepts a null result.
     */
    public static Runnable create() {
        return (Runnable) dispatchStatic(63480);
    }

    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3: {
                return INSTANCE;
            }
        }
        return null;
    }

    @Override
    public void run() {
        rescheduleAlarms(182996);
    }

    private Object rescheduleAlarms(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return rescheduleAlarms(what, args);
    }
}
