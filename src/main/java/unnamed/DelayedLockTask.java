package unnamed;

import android.app.Activity;

import com.cynelix.healowmom.HealowApplication;

/**
 * Shows the PIN screen over an activity a moment after it started (HealowApplication posts it
 * for screens that must finish their own start first).
 */
public final class DelayedLockTask implements Runnable {
    public final HealowApplication application;
    public final Activity activity;

    public DelayedLockTask(HealowApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void run() {
        application.launchPinScreen(activity, 0, false, false, 0);
    }
}
