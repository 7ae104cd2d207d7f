package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

/**
 * Runs a {@link SuccessContinuation} for a chained task on an executor and passes the outcome to a {@link TaskImpl}.
 *
 * @param <TResult> The type of the result from the previous stage.
 * @param <TContinuationResult> The type of the result from this stage.
 */
public final class TaskContinuation<TResult, TContinuationResult> implements FailureListener<TContinuationResult>, TaskListener, CanceledListener, Completable {

    public final Executor executor;
    public final SuccessContinuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> taskSource;

    /**
     * Creates a {@link TaskContinuation}.
     *
     * @param executor The executor that runs the continuation.
     * @param continuation A continuation that derives its result from the result of another task.
     * @param taskSource The task that receives the result of this stage.
     */
    public TaskContinuation(
            Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete() {
        runInternal(87224);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return runInternal(id, args);
    }

    private Object runInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388:
                throw new UnsupportedOperationException();
            case 649:
                Object result = args[0];

                this.taskSource.setResult((TContinuationResult) result);

                break;
            case 716:
                if (!((Boolean) this.taskSource.dispatch(227326)).booleanValue()) {
                    return null;
                }
                return null;
            case 886:
                AsyncTask2 task = (AsyncTask2) args[0];

                this.executor.execute(new ResultTaskRunnable(this, task));

                break;
            case 966:
                Exception exception = (Exception) args[0];

                this.taskSource.dispatch(214554, exception);

                break;
        }
        return null;
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        runInternal(189645, tContinuationResult);
    }

    @Override
    public final void onCanceled() {
        runInternal(82444);
    }

    @Override
    public final void onTaskCompleted(AsyncTask2 task) {
        runInternal(174558, task);
    }

    public static Object getContinuationStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return ((TaskContinuation) objArr[0]).continuation;
            default:
                return null;
        }
    }
}
