/*
 * Deferred task that, when dispatched, asks the client's analytics logger to clear a conditional
 * user property by name, origin and bundle; codes it does not handle go on to DeferredTask.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public final class ClearUserPropertyTask extends DeferredTask {
   public final AnalyticsCore client;
   public final String name;
   public final String origin;
   public final Bundle params;

   public ClearUserPropertyTask(AnalyticsCore client, String name, String origin, Bundle params) {
      super(client, true);
      this.client = client;
      this.name = name;
      this.origin = origin;
      this.params = params;
   }

   /**
    * On remainder 1 the logger is fetched, checked for null and called with the stored fields.
    * Other remainders reach the superclass already reduced.
    */
   private Object dispatchInternal(int code, Object... args) {
      int reduced = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch(reduced) {
      case 1:
         Preconditions2.checkNotNull((AnalyticsLogger)AnalyticsCore.staticDispatch(109851, client)).clearConditionalUserProperty(name, origin, params);
         return null;
      default:
         return super.dispatch(reduced, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchInternal(code, args);
   }
}
