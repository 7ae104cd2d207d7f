/*
 * Runnable whose run forwards a fixed code to handle, which picks its branch from the remainder of
 * that code modulo a value mixed from FastRandomSource's seed; the one case there calls
 * runScheduledTask on the held activity.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.loader.FastRandomSource;

public final class CallRunnable implements Runnable {
    public final TelevisitCallActivity activity;

    public CallRunnable(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                activity.runScheduledTask();
        }
        return null;
    }

    @Override
    public final void run() {
        handle(180926);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
