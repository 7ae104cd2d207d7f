/*
 * A Runnable that hands a finished Task3 to the dispatcher's listener, reading and calling the
 * listener while holding the dispatcher's lock, and doing nothing when that listener is null.
 */
package unnamed;

import app.integrity.Entropy;

public final class ResultRunnable implements Runnable {
	public final TaskDispatcher dispatcher;
	public final Task3 result;

	public ResultRunnable(TaskDispatcher dispatcher, Task3 result) {
		this.dispatcher = dispatcher;
		this.result = result;
	}

	private Object dispatchRun(int selector, Object... args) {
	    switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
	        case 1969: {
	            synchronized (TaskDispatcher.getLock(this.dispatcher)) {
	                // Both reads of the listener happen under the same lock, so the null check and
	                // the call see the same value from this code.
	                if (TaskDispatcher.getListener(this.dispatcher) != null) {
	                    TaskDispatcher.getListener(this.dispatcher).onComplete(this.result);
	                }
	            }
	        }
	    }
	    return null;
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchRun(selector, args);
	}

	@Override
	public final void run() {
	    // Routed by selector; if its remainder misses the single case, run does nothing.
	    dispatchRun(16075);
	}
}
