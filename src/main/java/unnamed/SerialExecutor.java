/*
 * When execute's selector lands on case 999, the Runnable runs at once on the caller's thread.
 * Nothing is queued, so an exception from run reaches the caller.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    /**
     * A single shared instance that holds no state.
     */
    public static final Executor INSTANCE = new SerialExecutor();

    private Object runTask(int op, Object... args) {
        return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999 -> {
                ((Runnable) args[0]).run();
                yield null;
            }
            default -> null;
        };
    }

    @Override
    public void execute(Runnable runnable) {
        this.runTask(123591, runnable);
    }

    public Object dispatch(int op, Object... args) {
        return this.runTask(op, args);
    }
}
