/*
 * Reports an activity-resume event to an analytics logger as a deferred task bound to the
 * dispatcher's client. Codes it does not handle are reduced and passed on to the DeferredTask
 * dispatch.
 */
package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

public final class ActivityResumeHandler extends DeferredTask {
    public final Activity activity;
    public final ActivityLifecycleDispatcher host;

    public ActivityResumeHandler(ActivityLifecycleDispatcher host, Activity activity) {
        super(host.client, true);
        this.host = host;
        this.activity = activity;
    }

    private Object dispatchActivityResumed(int code, Object... args) {
        int reducedCode = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reducedCode) {
            case 1:
                // The logger lookup must return non-null, or checkNotNull fails. The wrapped
                // activity is sent together with the inherited endMillis timestamp.
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, this.host.client)).onActivityResumed(ObjectWrapper.wrap(this.activity), this.endMillis);
                return null;
            default:
                return super.dispatch(reducedCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchActivityResumed(code, args);
    }

}
