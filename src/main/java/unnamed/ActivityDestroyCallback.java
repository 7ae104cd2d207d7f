/*
 * Deferred task that, when run through dispatch, reports an activity's destruction to the
 * analytics logger got from the dispatcher's client; codes it does not handle go on to
 * DeferredTask.
 */
package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

public final class ActivityDestroyCallback extends DeferredTask {
   public final ActivityLifecycleDispatcher holder;
   public final Activity activity;

   public ActivityDestroyCallback(ActivityLifecycleDispatcher holder, Activity activity) {
      super(holder.client, true);
      this.holder = holder;
      this.activity = activity;
   }

   /**
    * The code is reduced modulo a seed-derived value. On remainder 1 it fetches the logger, fails
    * if that is null, and reports the wrapped activity with the inherited endMillis. Other
    * remainders reach the superclass already reduced, not as the original code.
    */
   private Object dispatchActivityDestroyed(int code, Object... args) {
      int reduced = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch(reduced) {
      case 1:
         Preconditions2.checkNotNull((AnalyticsLogger)AnalyticsCore.staticDispatch(109851, holder.client)).onActivityDestroyed(WrappedObjects.wrap(activity), endMillis);
         return null;
      default:
         return super.dispatch(reduced, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchActivityDestroyed(code, args);
   }
}
