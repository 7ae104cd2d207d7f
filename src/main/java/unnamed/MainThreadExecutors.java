/*
 * Offers two executors. mainExecutor forwards each Runnable back into this object's dispatch, and
 * serialExecutor is a WorkExecutor wrapping the delegate passed to the constructor. The outer
 * dispatch switch either posts a Runnable to the main-looper Handler, runs it on serialExecutor,
 * or returns one of the two executors. Unmatched cases return null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

/**
 * Executors backed by a main-thread handler and a wrapped delegate executor.
 */
public class MainThreadExecutors implements Settings2 {

  /**
   * Bound to Looper.getMainLooper(), so posted Runnables run on the main thread whichever thread
   * calls post.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final Executor mainExecutor = new Executor() {
    private Object dispatchInternal(int id, Object... args) {
      switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
        case 999:
          {
            Runnable command = (Runnable) args[0];
            // Hands the command to the enclosing object's dispatch rather than posting it here, so
            // the outer switch decides where it runs.
            MainThreadExecutors.this.dispatch(81729, command);
            return null;
          }
        default:
          return null;
      }
    }

    @Override
    public void execute(Runnable command) {
      dispatchInternal(159347, command);
    }

    public Object dispatch(int id, Object... args) {
      return dispatchInternal(id, args);
    }
  };
  public final WorkExecutor serialExecutor;

  public MainThreadExecutors(Executor delegate) {
    serialExecutor = new WorkExecutor(delegate);
  }

  private Object dispatchInternal(int id, Object... args) {
    Executor executor = null;
    switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
      case 1:
        {
          Runnable command = (Runnable) args[0];
          mainHandler.post(command);
          break;
        }
      case 360:
        executor = mainExecutor;
        break;
      case 652:
        {
          Runnable command = (Runnable) args[0];
          serialExecutor.execute(command);
          break;
        }
      case 703:
        executor = serialExecutor;
        break;
      default:
        return null;
    }
    // Cases that only run a command leave executor null, so they return null.
    return executor;
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchInternal(id, args);
  }
}
