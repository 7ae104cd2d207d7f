/*
 * Runnable that, when run, goes through an id-keyed switch that may call currentUser on the held
 * televisit activity. dispatch lets callers send their own ids to the same switch.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

public final class CallEndTask implements Runnable {
    public final TelevisitCallActivity activity;



    public CallEndTask(final TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object endCall(int env, Object... context) {
        // The case is chosen by the id's remainder modulo a constant XORed with
        // Entropy.lazyHash(). Remainders with no matching case just return null and do nothing.
        switch (env % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1969: {
                activity.currentUser();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        endCall(159486, new Object[] {});
    }


    public Object dispatch(int env, Object... context) {
        return endCall(env, context);
    }
}
