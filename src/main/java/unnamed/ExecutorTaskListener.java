/*
 * Keeps one ResultTask listener behind a lock and forwards task completions to an Executor. handle
 * picks a case from the reduced code. One case nulls the listener under the lock. Another case
 * checks that the listener is still set and, if so, posts a CallbackRunnable3 built from this
 * object and the finished task. The static getField3 lets other code read the listener or the lock
 * of a given instance by code.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ExecutorTaskListener<TResult>
  implements Completable<TResult>
{
  /**
   * Shared monitor for every read and write of listener in handle. getField3 also hands it out.
   */
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public ResultTask<TResult> listener;

  private Object handle(int code, Object... args)
  {
    // The caller's code is taken modulo a value mixed with the seed, and the remainder selects the
    // case. Any remainder without a case returns null.
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
    {
    case 388:
      synchronized (this.lock)
      {
        this.listener = null;
        break;
      }
    case 886:
      {
        ListenableTask task = (ListenableTask) args[0];
        synchronized (this.lock)
        {
          // Only the null check holds the lock. execute runs after the lock is released, so the
          // executor is never entered while this method holds it.
          if (this.listener == null)
            break;
        }
        this.executor.execute(new CallbackRunnable3(this, task));
        break;
      }
    default:
      return null;
    }
    return null;
  }

  public ExecutorTaskListener(Executor executor, ResultTask<TResult> listener)
  {
    this.executor = executor;
    this.listener = listener;
  }

  /**
   * Returns the listener for remainder 2 and the lock for remainder 3, read from the instance in
   * args[0]. Any other remainder gives null.
   */
  public static Object getField3(int code, Object... args)
  {
    Object value;
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
    {
    case 2:
      value = ((ExecutorTaskListener) args[0]).listener;
      break;
    case 3:
      value = ((ExecutorTaskListener) args[0]).lock;
      break;
    default:
      return null;
    }
    return value;
  }

  @Override
  public final void clearListener()
  {
    handle(125534);
  }

  @Override
  public final void onComplete(ListenableTask<TResult> task)
  {
    handle(253732, task);
  }

  @Override
  public Object dispatch(int code, Object... args)
  {
    return handle(code, args);
  }
}
