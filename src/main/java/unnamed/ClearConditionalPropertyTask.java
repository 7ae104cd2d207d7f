/*
 * Forwards a request to clear a conditional user property to the AnalyticsProxy's delegate, using
 * the name, origin and parameter bundle stored when the task was built. runTask and invoke both go
 * through one private dispatch. dispatch picks a body by reducing an id modulo a key computed at
 * runtime. Any reduced id it does not match is handed to the base task's invoke.
 */
package unnamed;

import android.os.Bundle;

import app.integrity.Entropy;

public final class ClearConditionalPropertyTask extends AnalyticsProxy.BaseTask {

   public final String name;
   public final String origin;
   public final AnalyticsProxy client;
   public final Bundle params;

   public ClearConditionalPropertyTask(AnalyticsProxy client, String name, String origin, Bundle params) {
      // The base task is an inner class of AnalyticsProxy, so this qualified super call binds the
      // task's enclosing instance to client before any field is set.
      client.super();
      this.client = client;
      this.name = name;
      this.origin = origin;
      this.params = params;
   }

   // Runs the body selected by the id, reduced by a runtime key; other ids go to the base task.
   private Object dispatch(int id, Object... args) {
      // The divisor is 0x5eca1f1a XORed with Entropy.lazyHash(), so the case an id reaches depends
      // on that hash at runtime; a zero divisor would make % throw ArithmeticException.
      int reduced = id % (0x5eca1f1a ^ Entropy.lazyHash());
      switch (reduced) {
         case 1:
            AnalyticsProxy.getDelegate(this.client).clearConditionalUserProperty(this.name, this.origin, this.params);
            return null;
         default:
            // The reduced id, not the caller's original id, is what the base task receives.
            return super.invoke(reduced, args);
      }
   }

   @Override
   public final void runTask() {
      // No arguments are passed, so whichever body this id selects can use only the task's fields.
      dispatch(96392);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return dispatch(id, args);
   }
}
