/*
 * Wraps a task with a thread priority; run passes a fixed id to handle, whose matching case
 * applies the stored priority and then runs the wrapped task on that same thread.
 */
package unnamed;

import codec.Seed;

/// {@link Runnable} that changes the priority of the running thread

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(final Runnable runnable, final int priority) {
        super();
        this.runnable = runnable;
        this.priority = priority;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 1969:
                // The priority is not restored after the task returns, so a pooled thread keeps it
                // for the tasks it runs later.
                android.os.Process.setThreadPriority(priority);
                runnable.run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final void run() {
        handle(199453);
    }
}
