/*
 * Lifecycle task tied to an ActivityLifecycleHost that answers a BundleFuture with the current
 * screen name. One dispatcher case asks the host's delegate for the name and passes it the tracker
 * to fill; the other delivers null to the tracker so a waiting caller still gets an answer.
 * runTask and runFallback each send a selector to the dispatcher, and unmatched selectors go to
 * the adapter's qL.
 */
package unnamed;

import app.integrity.Entropy;

public final class ScreenNameTask extends ActivityLifecycleHost.ActivityLifecycleAdapter {

    public final ActivityLifecycleHost host;
    public final BundleFuture tracker;

    private Object dispatchScreenAction(int op, Object... args) {
        int action = op % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            case 1: {
                ActivityLifecycleHost.getDelegate(host).getCurrentScreenName(tracker);
                return null;
            }
            case 2: {
                tracker.deliver(null);
                return null;
            }
            default:
                return super.qL(action, args);
        }
    }

    public ScreenNameTask(ActivityLifecycleHost activityLifecycleHost, BundleFuture screenNameTracker) {
        // The qualified super() call binds this task to the host as its enclosing instance, which
        // the inner adapter superclass requires.
        activityLifecycleHost.super();
        this.host = activityLifecycleHost;
        this.tracker = screenNameTracker;
    }

    @Override
    public final void runTask() {
        dispatchScreenAction(16458);
    }

    @Override
    public final void runFallback() {
        dispatchScreenAction(164572);
    }

    @Override
    public Object qL(int n, Object... object) {
        return this.dispatchScreenAction(n, object);
    }
}
