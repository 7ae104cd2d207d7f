/*
 * Runnable whose run hands a fixed operation id to a private dispatcher; the matching case
 * forwards the stored flag to the target task's dispatchCall.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DeferredRunnable implements Runnable {
   public final BackgroundTask target;
   public final boolean flag;

   public DeferredRunnable(BackgroundTask target, boolean flag) {
      this.target = target;
      this.flag = flag;
   }

   private Object dispatch(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2146: {
            target.dispatchCall(140488, flag);
            return null;
         }
         // Ids that match no case do nothing and return null.
         default:
            return null;
      }
   }

   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   @Override
   public final void run() {
      this.dispatch(111968);
   }
}
