/*
 * Bridges a finished task to a continuation that runs on a chosen executor. onComplete passes the
 * task to dispatch, which wraps this listener and the task in a TaskExecutionRunnable and submits
 * it to the executor. Where the continuation runs therefore depends on the executor. The static
 * accessors expose the continuation and the completion source to code that holds only a raw
 * listener reference.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.integrity.Entropy;

public final class ContinuationCompleteListener<TResult, TContinuationResult>
        implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final BundleResolver<TResult, TContinuationResult> continuation;
    public final ResultTask2<TContinuationResult> completionSource;

    public ContinuationCompleteListener(Executor executor,
                                        BundleResolver<TResult, TContinuationResult> continuation,
                                        ResultTask2<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task3<TResult> task) {
        // Only schedules work, so it returns before the continuation runs unless the executor runs
        // tasks inline.
        dispatch(188495, task);
    }

    private Object dispatch(int region, Object... args) {
        switch (region % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 415: {
                Task3<TResult> task3 = (Task3<TResult>) args[0];
                // The runnable receives the whole listener, not just the continuation, so both the
                // continuation and the completion source are reachable through its fields.
                this.executor.execute(new TaskExecutionRunnable(this, task3));

                return null;
            }
        }
        return null;
    }

    /**
     * Static counterpart of dispatch for raw listener references. Like the instance version, it
     * returns null when the remainder of the code matches no case.
     */
    public static Object dispatchStatic(int region, Object... args) {
        switch (region % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                ContinuationCompleteListener listener = (ContinuationCompleteListener) args[0];
                return listener.completionSource;
            }
            case 3: {
                ContinuationCompleteListener listener = (ContinuationCompleteListener) args[0];
                return listener.continuation;
            }
        }
        return null;
    }

    public static ResultTask2 getCompletionSource(ContinuationCompleteListener listener) {
        return (ResultTask2) dispatchStatic(197486, listener);
    }

    public static BundleResolver getContinuation(ContinuationCompleteListener listener) {
        return (BundleResolver) dispatchStatic(108149, listener);
    }

    @Override
    public Object invoke(int region, Object... args) {
        return dispatch(region, args);
    }
}
