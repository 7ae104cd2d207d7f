/*
 * Runnable that defers one call on a ConnectionManager3. run sends an opcode through handle, and
 * remainder 2146 dispatches a fixed opcode to the worker with no arguments. Other remainders do
 * nothing.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DeferredRunnable3 implements Runnable {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                this.worker.dispatch(232421);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public final ConnectionManager3 worker;

    public DeferredRunnable3(ConnectionManager3 worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        this.handle(254992, new Object[0]);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
