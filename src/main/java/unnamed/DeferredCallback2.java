/*
 * Captures a DurationTracker and a timestamp so that running it later hands both to
 * DurationTracker's static handler; dispatch offers the same run through a selector.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DeferredCallback2 implements Runnable {
    public final DurationTracker target;
    /**
     * Captured at construction and passed unchanged on every run.
     */
    public final long timestamp;

    public DeferredCallback2(DurationTracker target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        DurationTracker.handleStatic(30658, target, timestamp);
    }

    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                run();
                return null;
            default:
                return null;
        }
    }
}
