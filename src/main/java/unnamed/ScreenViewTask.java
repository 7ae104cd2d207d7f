/*
 * Forwards a BundleFuture to the analytics delegate so the delegate can answer it with the current
 * screen class; the fallback path completes the future itself. Both entry points go through one
 * private switch, and any code it doesn't match goes on to BaseTask's dispatch.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Asks the analytics delegate for the current screen class; the fallback answers the
 * future with {@code null}.
 */
public final class ScreenViewTask extends AnalyticsProxy.BaseTask {
    public final AnalyticsProxy tracker;
    public final BundleFuture screen;

    public ScreenViewTask(AnalyticsProxy tracker, BundleFuture screen) {
        // BaseTask is an inner class of AnalyticsProxy, so constructing it needs the qualified
        // super call to bind the enclosing tracker instance.
        tracker.super();
        this.tracker = tracker;
        this.screen = screen;
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public final void runTask() {
        dispatchScreen(176326, new Object[0]);
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public final void runFallback() {
        dispatchScreen(169274, new Object[0]);
    }

    private Object dispatchScreen(int key, Object... args) {
        // The key is reduced by the hash-derived modulus before the switch. The reduced code, not
        // the original key, is what super.dispatch receives.
        int code = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (code) {
            case 1:
                // The delegate is handed the future itself to fill in; this task returns at once
                // without waiting for the answer.
                AnalyticsProxy.getDelegate(this.tracker).getCurrentScreenClass(this.screen);
                return null;
            case 2:
                this.screen.deliver(null);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public Object dispatch(int key, Object... payload) {
        return dispatchScreen(key, payload);
    }
}
