/*
 * Reports an activity stop to the delegate held by the enclosing analytics proxy, passing the
 * wrapped activity and the inherited startElapsed value. runTask sends a fixed number to
 * dispatch2, which reduces it by a modulus derived from Entropy.lazyHash; a remainder of 1 makes
 * the report, and any other remainder goes to the base task's dispatch.
 */
package unnamed;

import android.app.Activity;

import app.integrity.Entropy;

public final class ActivityStopCallback extends AnalyticsProxy.BaseTask {
    public final Activity activity;
    public final AnalyticsProxy.LifecycleCallbacks callbacks;

    public ActivityStopCallback(final AnalyticsProxy.LifecycleCallbacks callbacks, final Activity activity) {
        // The qualified super call binds the inner base class to the same outer proxy instance
        // that callbacks belongs to.
        callbacks.this$0.super();
        this.callbacks = callbacks;
        this.activity = activity;
    }

    private Object dispatch2(int i, Object... objArr) {
        int reduced = i % (1590304538 ^ Entropy.lazyHash());
        switch (reduced) {
            case 1:
                AnalyticsProxy.getDelegate(this.callbacks.this$0).onActivityStopped(ObjectWrapper.wrap(this.activity), this.startElapsed);
                return null;
            default:
                return super.dispatch(reduced, objArr);
        }
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public final void runTask() {
        dispatch2(44670, new Object[0]);
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }
}
