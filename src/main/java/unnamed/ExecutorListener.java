/*
 * Adapts a Completable callback so that a finished task whose dispatch result is true gets a
 * CacheClearRunnable built from this object handed to the executor, unless the listener has
 * already been cleared. cancel, onComplete and dispatch each pass an operation code to
 * handleEvent, whose remainder against a runtime key picks the branch. readField gives static
 * access to the listener and lock by the same scheme. The listener is read and cleared only while
 * holding lock.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * {@link Completable} callback implementation for {@link Executor}.
 */
public final class ExecutorListener<TResult> implements Completable<TResult> {

  public final Executor executor;

  public final Object lock = new Object();

  /**
   * Set to null under lock; once null, completed tasks no longer schedule any work.
   */
  @GuardedBy("mLock")
  @Nullable
  public CanceledListener listener;

  public ExecutorListener(
      Executor executor, CanceledListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  private Object handleEvent(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.key())) {
        case 886:
            if ((boolean) ((AsyncTask2) args[0]).dispatch(132822)) {
                // The null check holds the lock, but execute is called only after the lock is
                // released.
                synchronized (lock) {
                    if (listener == null) {
                        return null;
                    }
                }
                executor.execute(new CacheClearRunnable(this));
            }
            return null;
        case 388:
            synchronized (lock) {
                // Clearing only drops the reference; a runnable already handed to the executor
                // still runs.
                listener = null;
            }
            return null;
    }
    return null;
  }

  static public Object readField(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.key())) {
        case 2:
            return ((ExecutorListener) args[0]).listener;
        case 3:
            return ((ExecutorListener) args[0]).lock;
    }
    return null;
  }

  @Override
  public final void cancel() {
    handleEvent(20820);
  }

  @Override
  public final void onComplete(AsyncTask2<TResult> task) {
    handleEvent(44304, task);
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return handleEvent(op, args);
  }
}
