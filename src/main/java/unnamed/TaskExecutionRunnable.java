/*
 * Runs a continuation after its source Task3 has finished and forwards the outcome to the owner's
 * completion source. A cancelled task cancels that source. Otherwise the continuation's result
 * becomes the result, and any exception it throws becomes the exception.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import app.integrity.BitHash;

public final class TaskExecutionRunnable implements Runnable {
    public final ContinuationCompleteListener owner;
    public final Task3 task;

    public TaskExecutionRunnable(ContinuationCompleteListener tasks, Task3 task2) {
        this.owner = tasks;
        this.task = task2;
    }

    private Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 1969:
                if (this.task.isCanceled()) {
                    ContinuationCompleteListener.getCompletionSource(this.owner).cancel();
                } else {
                    Object result;
                    try {
                        result = ContinuationCompleteListener.getContinuation(this.owner).onComplete(this.task);
                    } catch (RuntimeExecutionException e) {
                        // When a RuntimeExecutionException has an Exception cause, that cause is
                        // reported directly; a non-Exception cause, such as an Error, leaves the
                        // wrapper itself as the exception.
                        if (e.getCause() instanceof Exception) {
                            ContinuationCompleteListener.getCompletionSource(this.owner).setException((Exception) e.getCause());
                            return null;
                        }
                        ContinuationCompleteListener.getCompletionSource(this.owner).setException(e);
                        return null;
                    } catch (Exception e2) {
                        ContinuationCompleteListener.getCompletionSource(this.owner).setException(e2);
                        return null;
                    }
                    // setResult runs only when onComplete returned normally; each exception path
                    // returns early, so this run completes the source at most once.
                    ContinuationCompleteListener.getCompletionSource(this.owner).setResult(result);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final void run() {
        dispatch(20777, new Object[0]);
    }

}
