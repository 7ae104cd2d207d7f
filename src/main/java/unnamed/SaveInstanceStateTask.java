/*
 * Deferred task that reports an activity's save-instance-state event to the analytics logger. It
 * holds the lifecycle dispatcher, the activity and the bundle future until it runs.
 */
package unnamed;

import android.app.Activity;

import guard.KeySource;

public final class SaveInstanceStateTask extends DeferredTask {
    public final ActivityLifecycleDispatcher host;
    public final Activity activity;
    public final BundleFuture state;

    public SaveInstanceStateTask(ActivityLifecycleDispatcher activityLifecycleDispatcher, Activity activity, BundleFuture bundleFuture) {
        // Registers with the dispatcher's client and passes true as the DeferredTask flag.
        super(activityLifecycleDispatcher.client, true);
        this.host = activityLifecycleDispatcher;
        this.activity = activity;
        this.state = bundleFuture;
    }

    private Object dispatchInternal(int id, Object... args) {
        int selector = id % (0xdfb3eda4 ^ KeySource.value());
        switch (selector) {
            case 1:
                // Remainder 1 fetches the logger for host.client and passes it through
                // checkNotNull. It then forwards the wrapped activity, the state future and the
                // inherited elapsedMillis. Every other remainder goes to DeferredTask.
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, host.client))
                        .onActivitySaveInstanceState(Wrappers.wrap(activity), state, elapsedMillis);
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
