/*
 * Defers a call to MainActivity.startNext with an Intent captured at construction, so the call can
 * be queued as a Runnable. Both run and dispatch lead into one private switch, and only the 1969
 * remainder does any work.
 */
package unnamed;

import android.content.Intent;

import app.integrity.Entropy;

import com.cynelix.healowmom.MainActivity;

public final class ActivityIntentTask
implements Runnable {
    public final MainActivity activity;
    public final Intent intent;

    public ActivityIntentTask(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    private Object runIntent(int code, Object ... args) {
        // The selector is the code modulo a divisor mixed from Entropy.lazyHash(). Any remainder
        // other than 1969 falls through and returns null with no side effect.
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                this.activity.startNext(this.intent);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runIntent(code, args);
    }

    @Override
    public final void run() {
        this.runIntent(32532, new Object[0]);
    }
}
