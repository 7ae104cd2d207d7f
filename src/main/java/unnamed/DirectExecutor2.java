/*
 * Executor whose handle runs the given Runnable on the calling thread, with no queue or thread
 * hand-off. The class holds no state, so one shared instance is enough.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.integrity.Entropy;

public final class DirectExecutor2 implements Executor {
    /**
     * Shared instance that callers can pass anywhere an Executor is expected.
     */
    public static final Executor DIRECT_EXECUTOR = new DirectExecutor2();

    @Override
    public final void execute(Runnable runnable) {
        handle(163087, runnable);
    }

    // Runs the task on the calling thread.
    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 868:
                ((Runnable) args[0]).run();
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
