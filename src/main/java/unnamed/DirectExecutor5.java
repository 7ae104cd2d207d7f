/*
 * An Executor whose dispatcher can run a Runnable synchronously on the calling thread; INSTANCE is
 * a shared instance.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {

   public static final DirectExecutor5 INSTANCE = new DirectExecutor5();

   @Override
   public final void execute(Runnable command) {
      this.runTask(72511, command);
   }

   public Object invoke(int selector, Object... args) {
      return this.runTask(selector, args);
   }

   private Object runTask(int selector, Object... args) {
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      // The Runnable runs inline, then falls through to return null.
      case 999:
         ((Runnable)args[0]).run();
      default:
         return null;
      }
   }
}
