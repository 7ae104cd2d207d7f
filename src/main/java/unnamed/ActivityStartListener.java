/*
 * Runs as a task of the analytics proxy's lifecycle callbacks and reports one activity start to
 * the proxy's delegate. It wraps the activity with ObjectWrapper and passes the task's timestamp
 * along with it.
 */
package unnamed;

import android.app.Activity;

import app.integrity.Entropy;

/**
 * Notifies the analytics delegate that an {@link Activity} instance was started.
 */
public final class ActivityStartListener extends AnalyticsProxy.BaseTask {
    public final AnalyticsProxy.LifecycleCallbacks owner;
    public final Activity activity;

    public ActivityStartListener(final AnalyticsProxy.LifecycleCallbacks owner, final Activity activity) {
        // BaseTask is an inner class of AnalyticsProxy, so its constructor needs an enclosing
        // instance; the proxy is taken from the owner's this$0.
        owner.this$0.super();
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Reduces the key modulo a value derived from Entropy.seed(). Remainder 1 posts the start, and
     * any other remainder is handed to the base task.
     */
    private Object dispatchStart(int key, Object... args) {
        int reduced = key % (0x5eca1f1a ^ Entropy.seed());
        switch (reduced) {
            case 1:
                AnalyticsProxy.getDelegate(owner.this$0).onActivityStarted(ObjectWrapper.wrap(activity), timestamp);
                return null;
            default:
                // The base task receives the reduced key, not the original one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public final void runTask() {
        dispatchStart(124604);
    }

    @Override
    public Object dispatch(final int key, final Object... args) {
        return dispatchStart(key, args);
    }
}
