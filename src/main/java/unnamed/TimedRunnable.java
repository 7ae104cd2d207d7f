/*
 * A Runnable that, when run, passes its AppEventHandler and the time value given at construction
 * to AppEventHandler.handleEvent.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TimedRunnable implements Runnable {

    public final AppEventHandler target;
    /**
     * The time is captured at construction, so a delayed run still reports this value rather than
     * the moment it executes.
     */
    public final long timeMillis;
	
	 private Object dispatchRun(int i, Object... params) {
				switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                AppEventHandler.handleEvent(114933, target, timeMillis);
                break;
        }
        return null;
}

    public TimedRunnable(AppEventHandler target, long timeMillis) {
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        dispatchRun(206466);
    }
	
	 public Object dispatch(int i, Object... params) {
        return dispatchRun(i, params);
    }
}
