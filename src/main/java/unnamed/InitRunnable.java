/*
 * Runnable that asks ScreenTracker, through a static dispatch, for an EventRecord2 and stores it
 * as the tracker's lastSent.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class InitRunnable implements Runnable {
    public final ScreenTracker holder;

    public InitRunnable(ScreenTracker screenTracker) {
        this.holder = screenTracker;
    }

    @Override
    public final void run() {
        initialize(114522);
    }

    public Object dispatch(int i, Object... objArr) {
        return initialize(i, objArr);
    }

    private Object initialize(int i, Object... objArr) {
        // Remainders other than 2146 return null without touching the tracker.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                ScreenTracker screenTracker = this.holder;
                screenTracker.lastSent = (EventRecord2) ScreenTracker.dispatchStatic(166029, screenTracker);
                return null;
            default:
                return null;
        }
    }
}
