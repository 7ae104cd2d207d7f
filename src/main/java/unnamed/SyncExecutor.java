/*
 * Runs a submitted Runnable directly on the calling thread before execute returns, through
 * executeCommand; a code that matches no case leaves the runnable unrun.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

/**
 * Executor that runs tasks synchronously on the calling thread
 */
public final class SyncExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        executeCommand(169563, runnable);
    }

    private Object executeCommand(int mode, Object... inputs) {
        switch (mode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                Runnable r = (Runnable) inputs[0];
                // Any exception thrown by the task goes straight to the caller of execute.
                r.run();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int mode, Object... inputs) {
        return executeCommand(mode, inputs);
    }
}
