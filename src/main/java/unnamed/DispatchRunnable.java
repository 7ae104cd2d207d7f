/*
 * Packages an EventStore, a Migration callback, an int code and a Runnable so that running it
 * later hands all four to EventStore.runTask. Creation and run both pass through keyed dispatch
 * methods.
 */
package unnamed;

import app.integrity.Entropy;

public final class DispatchRunnable implements Runnable {
    public final EventStore manager;
    public final Migration resultCallback;
    public final int code;
    public final Runnable task;

    public DispatchRunnable(final EventStore manager, final Migration resultCallback, final int code, final Runnable task) {
        this.manager = manager;
        this.resultCallback = resultCallback;
        this.code = code;
        this.task = task;
    }

    public static Runnable create(EventStore manager, final Migration resultCallback, final int code, final Runnable task) {
        return (Runnable) dispatchCreate(105797, manager, resultCallback, code, task);
    }

    public static Object dispatchCreate(final int method, final Object... args) {
        // Remainder 2 builds the runnable from args in the order manager, callback, code, task;
        // args[2] is unboxed, so a null code throws NullPointerException.
        if (method % (0x5eca1f1a ^ Entropy.lazyHash()) != 2) {
            return null;
        }
        return new DispatchRunnable((EventStore) args[0], (Migration) args[1], (Integer) args[2], (Runnable) args[3]);
    }

    private Object dispatchRun(final int method, final Object... args) {
        // Work happens only for remainder 1969; any other key returns null, and run then does
        // nothing.
        if (method % (0x5eca1f1a ^ Entropy.lazyHash()) != 1969) {
            return null;
        }
        EventStore.runTask(this.manager, this.resultCallback, this.code, this.task);
        return null;
    }

    public Object invoke(final int method, final Object... args) {
        return this.dispatchRun(method, args);
    }

    @Override
    public void run() {
        this.dispatchRun(23128, new Object[0]);
    }
}
