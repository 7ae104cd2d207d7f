/*
 * Shared stateless ThreadFactory whose threads are made by ThreadUtils.dispatch(61303, runnable).
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
   public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

   /**
    * Only the matching remainder creates a thread; any other gives null, which newThread returns
    * as is.
    */
   private Object createThread(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1665:
         return (Thread)ThreadUtils.dispatch(61303, (Runnable)args[0]);
      default:
         return null;
      }
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      return (Thread)createThread(98717, runnable);
   }

   public Object dispatch(int code, Object... args) {
      return createThread(code, args);
   }
}
