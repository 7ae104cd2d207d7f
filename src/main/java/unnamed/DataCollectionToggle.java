/*
 * Passes a stored flag to the reporter's delegate through setDataCollectionEnabled when run as a
 * task. Every entry point sends a numeric id to handle, which picks a case from the id's remainder
 * by a runtime key.
 */
package unnamed;

import app.integrity.Entropy;

public final class DataCollectionToggle extends AnalyticsProxy.BaseTask {
   public final boolean dataCollectionEnabled;
   public final AnalyticsProxy reporter;

   public DataCollectionToggle(AnalyticsProxy reporter, boolean dataCollectionEnabled) {
      // The qualified super call makes reporter the enclosing instance of the inner BaseTask
      // superclass.
      reporter.super();
      this.reporter = reporter;
      this.dataCollectionEnabled = dataCollectionEnabled;
   }

   @Override
   public final void runTask() {
      handle(126955);
   }

   // Routes each call by its id modulo a runtime key; unknown ids go to the base task.
   private Object handle(int id, Object... args) {
      int index = id % (0x5eca1f1a ^ Entropy.get());
      switch (index) {
      case 1:
         AnalyticsProxy.getDelegate(this.reporter).setDataCollectionEnabled(this.dataCollectionEnabled);
         return null;
      default:
         // Remainders with no case here go to the base task's dispatch, so its routing still
         // applies.
         return super.dispatch(index, args);
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }
}
