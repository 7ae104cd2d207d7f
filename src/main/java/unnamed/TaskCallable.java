/*
 * A Callable whose call goes through an id-keyed switch. Its one case builds a ClientTask from the
 * stored AppConfigCache and tag, gets a name from ApkFormat.decodeName with two keys derived from
 * RandomSource.nextInt, and returns a FunctionRegistrar pairing that name with the task. Each run
 * of that case creates fresh ClientTask and FunctionRegistrar objects.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
   public final AppConfigCache source;
   public final String tag;

   public TaskCallable(AppConfigCache source, String tag) {
      this.source = source;
      this.tag = tag;
   }

   private Object dispatch(int id, Object... args) {
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 753:
         AppConfigCache configSource = this.source;
         String configTag = this.tag;
         ClientTask task = new ClientTask(configSource, configTag);
         short key1 = (short)(RandomSource.nextInt() ^ 0xffff80c9);
         short key2 = (short)(RandomSource.nextInt() ^ 0xffffd6dc);
         // The keys are recomputed on every call from RandomSource.nextInt, so the name depends on
         // that source's state at call time.
         String name = ApkFormat.decodeName("", key1, key2);
         return new FunctionRegistrar(name, task);
      default:
         return null;
      }
   }

   @Override
   public final Object call() {
      return this.dispatch(125899, new Object[0]);
   }

   public Object dispatch2(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
