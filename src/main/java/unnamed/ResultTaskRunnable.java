/*
 * Runnable that takes a finished task's result and feeds it to a success continuation got from a
 * TaskContinuation. It then registers that handler on the task the continuation returns. Any
 * failure along the way is sorted by type and reported to the handler through its dispatch method
 * or onCanceled.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import app.loader.ElfUtils;
import app.loader.FastRandomSource;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ResultTaskRunnable implements Runnable {
    public final TaskContinuation handler;
    public final AsyncTask2 task;

    /**
     * The two specific catches come before the general Exception catch, as Java requires for
     * subclasses. Reordering them would not compile.
     */
    private Object resolveTask(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2146 -> {
                AsyncTask2 result;
                try {
                    // The continuation is fetched through the static accessor with code 186444 and
                    // the handler.
                    SuccessContinuation continuation = (SuccessContinuation) TaskContinuation.getContinuationStatic(186444, this.handler);

                    // With Play services Tasks, getResult on a failed task throws
                    // RuntimeExecutionException wrapping the failure. then itself may also throw.
                    result = continuation.then(this.task.getResult());
                } catch (RuntimeExecutionException e) {
                    // An Exception cause is reported on its own with code 11182. A cause that is
                    // an Error, or a null cause, leads to the wrapper itself being reported with
                    // 100572.
                    if (e.getCause() instanceof Exception) {
                        this.handler.dispatch(11182, (Exception) e.getCause());
                    } else {
                        this.handler.dispatch(100572, e);
                    }
                    return null;
                } catch (CancellationException e) {
                    // Cancellation goes to onCanceled, not to the error codes.
                    this.handler.onCanceled();
                    return null;
                } catch (Exception e) {
                    this.handler.dispatch(141436, e);
                    return null;
                }

                // A non-null task gets the handler registered three times on
                // TaskExecutors.executor. A null task is reported to the handler as a
                // NullPointerException with code 72478.
                if (result != null) {
                    Executor executor = TaskExecutors.executor;
                    result.addFailureListener(executor, this.handler);
                    result.addCancelCallback(executor, this.handler);
                    result.addCanceledListener(executor, this.handler);
                } else {
                    this.handler.dispatch(72478, new NullPointerException(ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffffc9ce))));
                }

                return null;
            }
            default -> {
                return null;
            }
        }

    }

    public ResultTaskRunnable(TaskContinuation handler, AsyncTask2 task) {
        this.handler = handler;
        this.task = task;
    }

    public final void run() {
        resolveTask(91536);
    }

    public Object dispatch(int code, Object... args) {
        return resolveTask(code, args);
    }
}
