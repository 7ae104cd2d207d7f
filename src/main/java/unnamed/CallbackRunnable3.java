/*
 * Runnable that prepares its ComponentLifecycle and then either reposts itself to that lifecycle's
 * scheduler when ActivityHelper.isMainThread() is true, or otherwise zeroes the owning
 * DelayedTask's start time and fires its timeout.
 */
package unnamed;

import app.integrity.Entropy;

public final class CallbackRunnable3 implements Runnable {
    public final DelayedTask owner;
    public final ComponentLifecycle task;

    public CallbackRunnable3(DelayedTask task, ComponentLifecycle task2) {
        this.owner = task;
        this.task = task2;
    }

    @Override
    public final void run() {
        handle(227665);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                this.task.prepare();
                if (ActivityHelper.isMainThread()) {
                    this.task.getScheduler().post(this);
                } else {
                    // The running flag is read before the reset, so onTimeout fires only if the
                    // owner was running before its start time was set to zero.
                    boolean isRunning = this.owner.isRunning();
                    DelayedTask.resetStartTime(this.owner, 0L);
                    if (isRunning) {
                        this.owner.onTimeout();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
