/*
 * Links a finished task to a continuation. When a task completes, onComplete goes through the
 * dispatcher, which can post a ContinuationRunnable built from this object and the finished task
 * to the stored executor. The object holds the continuation and the TaskImpl meant for its result.
 * Cancellation goes through the same dispatcher, and getFieldValue gives static access to the
 * continuation and the next task.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements Completable<TResult> {

   public final Executor executor;
   public final Continuation<TResult, TContinuationResult> continuation;
   public final TaskImpl<TContinuationResult> nextTask;

   public ContinuationTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> nextTask) {
      this.executor = executor;
      this.continuation = continuation;
      this.nextTask = nextTask;
   }

   @Override
   public final void onComplete(AsyncTask2<TResult> task) {
      this.dispatch(212868, task);
   }

   @Override
   public final void onCanceled() {
      this.dispatch(158736);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   private Object dispatch(int selector, Object... args) {
      // The remainder of the selector modulo a seed-derived value picks the case; one case throws
      // UnsupportedOperationException, and unmatched remainders return null.
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 388:
         throw new UnsupportedOperationException();
      case 886:
         final AsyncTask2 task = (AsyncTask2)args[0];
         // The continuation runs on the given executor rather than directly on the thread that
         // completed the task.
         this.executor.execute(new ContinuationRunnable(this, task));
         return null;
      default:
         return null;
      }
   }

   /**
    * A static accessor that reads the continuation or the next task of the ContinuationTask passed
    * in args[0]; other remainders return null.
    */
   public static Object getFieldValue(int selector, Object... args) {
      Object value;
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
         value = ((ContinuationTask)args[0]).continuation;
         break;
      case 3:
         value = ((ContinuationTask)args[0]).nextTask;
         break;
      default:
         return null;
      }
      return value;
   }
}
