/*
 * Forwards Android activity lifecycle callbacks to AnalyticsCore. Each callback wraps the activity
 * (and the bundle, where one is given) in a small task object and hands it to
 * AnalyticsCore.staticDispatch along with the stored client. Destroy, pause, resume, start and
 * stop go through dispatchLifecycle, which picks the task type from the remainder of a fixed id
 * against a modulus derived from FastRandomSource.getSeed(). Create and save-instance-state build
 * their tasks directly. Saving state is the only callback that waits for a reply: it blocks
 * briefly for a bundle to merge into the outgoing one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.loader.FastRandomSource;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsCore client;

    public ActivityLifecycleDispatcher(AnalyticsCore analyticsCore) {
        this.client = analyticsCore;
    }

    /**
     * Every path returns null, so callers use this only for its side effect. An id whose remainder
     * matches no case does nothing. For the matched cases, args[0] must be an Activity.
     */
    private Object dispatchLifecycle(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1703: {
                Activity activity = (Activity) args[0];
                AnalyticsCore.staticDispatch(168594, this.client, new ActivityDestroyCallback(this, activity));
                break;
            }
            case 1705: {
                Activity activity = (Activity) args[0];
                AnalyticsCore.staticDispatch(168594, this.client, new ActivityPauseCallback(this, activity));
                break;
            }
            case 1722: {
                Activity activity = (Activity) args[0];
                AnalyticsCore.staticDispatch(168594, this.client, new ActivityResumeHandler(this, activity));
                break;
            }
            case 1726: {
                Activity activity = (Activity) args[0];
                AnalyticsCore.staticDispatch(168594, this.client, new ActivityStartCallback(this, activity));
                break;
            }
            case 1728: {
                Activity activity = (Activity) args[0];
                AnalyticsCore.staticDispatch(168594, this.client, new StoppedActivityObserver(this, activity));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AnalyticsCore.staticDispatch(168594, this.client, new ActivityCreatedHandler(this, bundle, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The dispatched task fills this future. awaitBundle(50L) bounds how long the calling
        // thread waits. If no bundle arrives (null), the outgoing bundle is left as it was;
        // otherwise its entries are merged in with putAll.
        BundleFuture bundleFuture = new BundleFuture();
        AnalyticsCore.staticDispatch(168594, this.client, new SaveInstanceStateTask(this, activity, bundleFuture));
        Bundle bundle2 = bundleFuture.awaitBundle(50L);
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatchLifecycle(80877, activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatchLifecycle(193255, activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatchLifecycle(50248, activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatchLifecycle(70684, activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatchLifecycle(108996, activity);
    }

    /**
     * Public entry to the same routing, for callers that hold only an id and arguments.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchLifecycle(id, args);
    }
}
