/*
 * Executor that runs each runnable on the calling thread before execute returns, with no queue or
 * thread of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.integrity.Entropy;

public final class DirectExecutor implements Executor {
    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    public static final Executor DIRECT = new DirectExecutor();

    private Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 868:
                ((Runnable) args[0]).run();
                return null;
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        handle(130173, runnable);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
