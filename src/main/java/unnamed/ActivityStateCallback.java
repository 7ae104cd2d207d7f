/*
 * Queued task that forwards an activity's save-instance-state event, with its bundle, to the
 * delegate of the owning analytics proxy, wrapping the activity first. runTask goes through
 * dispatch, and any selector that dispatch does not handle falls through to the base task's
 * dispatch2.
 */
package unnamed;

import android.app.Activity;

import app.integrity.Entropy;

public final class ActivityStateCallback extends AnalyticsProxy.BaseTask {
    public final Activity activity;
public final BundleFuture state;
public final AnalyticsProxy.LifecycleCallbacks callbackOwner;

    public ActivityStateCallback(AnalyticsProxy.LifecycleCallbacks callbackOwner, Activity activity, BundleFuture state) {
      // BaseTask is an inner class of AnalyticsProxy, so this qualified super call uses the
      // owner's proxy as the enclosing instance.
      callbackOwner.analyticsProxy.super();
this.callbackOwner=callbackOwner;
      this.activity=activity;
      this.state=state;
    }

    @Override
    public final void runTask() {
      dispatch(188081);
    }

    private Object dispatch(int i, Object... args) {
      int caseId = i % (0x5eca1f1a ^ Entropy.lazyHash());
      switch (caseId) {
        case 1:
          AnalyticsProxy.getDelegate(callbackOwner.analyticsProxy).onActivitySaveInstanceState(ObjectWrapper.wrap(activity), state, startElapsed);
          return null;
        default:
          return super.dispatch2(caseId,args);
      }
    }

    @Override
    public Object dispatch2(int i, Object... args) {
      return dispatch(i,args);
    }
  }
