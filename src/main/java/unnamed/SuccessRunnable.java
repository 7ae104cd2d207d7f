/*
 * WorkerRunner runs this on its background executor. It calls c() on the worker and makes the
 * shared wait future follow the future that c() returns, which later triggers FailureRunnable, its
 * listener.
 */
package unnamed;

import app.loader.FastRandomSource;

public class SuccessRunnable implements Runnable {
    public final WorkerRunner outer;
    public final SettableValueFuture waitFuture;

    public SuccessRunnable(WorkerRunner workerRunner, SettableValueFuture settableValueFuture) {
        this.outer = workerRunner;
        this.waitFuture = settableValueFuture;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.waitFuture.setFuture(this.outer.worker.c());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(239668);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
