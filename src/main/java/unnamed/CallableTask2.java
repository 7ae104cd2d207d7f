/*
 * Runs a Callable and reports its outcome to a ResultTask2. run() dispatches a fixed code whose
 * case passes the returned value to setResult, or any thrown Exception to setException. Throwables
 * that are not Exceptions are not caught and leave run().
 */
package unnamed;

import java.util.concurrent.Callable;

import app.integrity.Entropy;

public final class CallableTask2
implements Runnable {
    public final ResultTask2 completer;
    public final Callable callable;

    public CallableTask2(ResultTask2 resultTask2, Callable callable) {
        this.completer = resultTask2;
        this.callable = callable;
    }

    private Object dispatch(int code, Object ... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                try {
                    // Exactly one of setResult or setException is called per run, unless a
                    // non-Exception Throwable escapes.
                    this.completer.setResult(this.callable.call());
                }
                catch (Exception exception) {
                    this.completer.setException(exception);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int code, Object ... args) {
        return this.dispatch(code, args);
    }

    @Override
    public final void run() {
        this.dispatch(220612, new Object[0]);
    }
}
