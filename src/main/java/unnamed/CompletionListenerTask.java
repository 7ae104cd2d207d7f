/*
 * Passes a task's completion on to a FailureListener through an Executor unless the listener was
 * cancelled first. notifyComplete and cancel both go through dispatch and share the listener
 * field, which mLock guards. Once cancel clears the listener, later completions schedule nothing.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompletionListenerTask<TResult>
implements Completable<TResult>
{
	public final Object mLock = new Object();
	public final Executor mExecutor;
	@Nullable
	@GuardedBy("mLock")
	public FailureListener<? super TResult> mListener;

	public CompletionListenerTask(Executor executor, FailureListener<? super TResult> listener)
	{
		this.mExecutor = executor;
		this.mListener = listener;
	}

	// Runs the handler that the call id selects.
	private Object dispatch(int id, Object... args)
	{
		switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
			case 388:
				synchronized (this.mLock)
				{
					// Clearing under the lock means any completion that checks afterwards sees
					// null and skips scheduling.
					this.mListener = null;
					break;
				}
			case 886:
				{
					AsyncTask2 task = (AsyncTask2) args[0];
					// The task is queried with a fixed id for a Boolean; only true leads on to
					// scheduling, and a null answer would throw when unboxed.
					if ((Boolean) task.invoke(89406)) {
						Object lock = this.mLock;
						synchronized (lock)
						{
							// Only this null check is locked; the runnable is queued outside the
							// lock, so a cancel arriving after the check does not stop it.
							if (this.mListener == null) {
								break;
							}
						}
						this.mExecutor.execute(new CompletionRunnable(this, task));
					}
					break;
				}
			default:
				return null;
		}
		return null;
	}

	// Reads the listener or the lock of the given task.
	public static Object accessField(int id, Object... args)
	{
		Object result;
		// Uses the same remainder rule as dispatch; ids matching neither case return null.
		switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
			case 2:
				result = ((CompletionListenerTask) args[0]).mListener;
				break;
			case 3:
				result = ((CompletionListenerTask) args[0]).mLock;
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public final void cancel()
	{
		dispatch(176614);
	}

	@Override
	public final void notifyComplete(AsyncTask2<TResult> task)
	{
		dispatch(220530, task);
	}

	@Override
	public Object invoke(int id, Object... args)
	{
		return dispatch(id, args);
	}
}
