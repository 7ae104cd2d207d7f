/*
 * Stores a DurationTracker, a tag and a stamp when built so that run() can later hand all three to
 * DurationTracker.handleStatic through the id switch in runDeferred.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DeferredRunnable4 implements Runnable {
    public final DurationTracker target;
    public final String tag;
    public final long stamp;

    // The operation id is reduced by a runtime-derived modulus before dispatch.
    private Object runDeferred(int xorKey, Object... args) {
        switch (xorKey % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                DurationTracker.handleStatic(155802, target, tag, stamp);
                return null;
            }
        }
        return null;
    }
    public DeferredRunnable4(DurationTracker vr, String str, long j) {
        this.target = vr;
        this.tag = str;
        this.stamp = j;
    }
    @Override
    public final void run() {
        // No arguments are passed, because the handled case reads only the stored fields; any
        // other reduced id returns null.
        runDeferred(142616);
    }

    public Object invoke(int i, Object... os) {
        return runDeferred(i, os);
    }
}
