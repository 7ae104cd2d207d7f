/*
 * A Runnable that asks its owner's worker runner to schedule a new PostTask wrapping this object.
 * Both run and invoke go through one dispatcher that selects behaviour by a reduced operation
 * code.
 */
package unnamed;

import codec.DispatchKey;

public final class DelayedPostTask implements Runnable {
    public final TaskHost owner;
    public long delay;

    public DelayedPostTask(TaskHost owner, long delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final void run() {
        dispatch(16075);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // Routes a call by its operation code, reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        // Only the 1969 case schedules work; any other reduced code has no effect and yields null.
        switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
            case 1969: owner.worker.getRunner().schedule(new PostTask(this));
                return null;
            default: return null;
        }
    }
}
