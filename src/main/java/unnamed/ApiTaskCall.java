/*
 * Wraps an API call so its outcome reaches a TaskCompletionSource: execute runs the subclass's
 * doExecute, and failures become calls on that source. Every public entry point forwards to
 * dispatchCall with a selector, and the branch taken is the selector's remainder against a value
 * mixed from Entropy.lazyHash(). A Status failure is wrapped in ApiException, a RuntimeException
 * is passed as it is, and a RemoteException from doExecute is first turned into a failure Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.integrity.Entropy;

/** A call whose failures are passed to a {@link TaskCompletionSource}. */
public abstract class ApiTaskCall<T> extends ApiFeatureCheck {
	/**
	 * Receives the errors from the failure branches; no branch in this class sets a successful
	 * result.
	 */
	public final TaskCompletionSource<T> completionSource;

	public ApiTaskCall(int requiredFeatureId, TaskCompletionSource<T> taskCompletionSource) {
		super(requiredFeatureId);
		this.completionSource = taskCompletionSource;
	}

	/**
	 * Does the actual work; any RemoteException or RuntimeException it throws is caught by the
	 * execute branch below.
	 */
	public abstract void doExecute(ApiManager.ApiCallback<?> callback);

	@Override
	public void onFailure(Status error) {
		dispatchCall(148117, error);
	}

	@Override
	public void onException(RuntimeException exception) {
	    dispatchCall(117557, exception);
	}

	@Override
	public final void execute(ApiManager.ApiCallback<?> apiMethod) {
	    dispatchCall(4707, apiMethod);
	}

	/**
	 * A selector whose remainder matches no case returns null; any throwable, checked or not,
	 * leaves unchanged through rethrow.
	 */
	private Object dispatchCall(int selector, Object... args) {
		try {
			switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
				case 4: {
					Status error = (Status) args[0];
					this.completionSource.d(new ApiException(error));
					return null;
				}
				case 5: {
					ApiManager.ApiCallback<?> apiMethod = (ApiManager.ApiCallback<?>) args[0];
					try {
						// Lets the compiler accept the checked catch clauses below.
						if (false) {
							throw (DeadObjectException) null;
						}
						doExecute(apiMethod);
						return null;
					} catch (DeadObjectException e) {
						onFailure(StatusResult2.remoteFailureStatus(e));
						throw e;
					} catch (RemoteException e) {
						onFailure(StatusResult2.remoteFailureStatus(e));
						return null;
					} catch (RuntimeException exception) {
						onException(exception);
						return null;
					}
				}
				case 7: {
					RuntimeException exception = (RuntimeException) args[0];
					this.completionSource.d(exception);
					return null;
				}
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchCall(selector, args);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
