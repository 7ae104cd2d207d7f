/*
 * Defers a call to HealowApplication.onActivityVisible for one stored activity: run passes a fixed
 * code to dispatch, which takes its remainder modulo a divisor mixed from FastRandomSource's seed
 * and makes the call only when that remainder is 2146.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healowmom.HealowApplication;

import app.loader.FastRandomSource;

/**
 * A {@link Runnable} that calls {@link HealowApplication#onActivityVisible(Activity)}.
 */
public final class ActivityRunnable implements Runnable {
    public final HealowApplication app;
    public final Activity activity;

    public ActivityRunnable(HealowApplication app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public final void run() {
        dispatch(111968);
    }

    private Object dispatch(int i, Object... args) {
        // Any other remainder does nothing and returns null, including the negative remainders
        // Java's % gives for negative codes.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                app.onActivityVisible(activity);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
