/*
 * Executor that runs each task synchronously on the calling thread, through a dispatch whose code
 * picks the run case.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class DirectExecutor4 implements Executor {
    public static final Executor INSTANCE = new DirectExecutor4();

    @Override
    public final void execute(Runnable runnable) {
        dispatch(161901, runnable);
    }

    /**
     * A code whose remainder against the seed-mixed divisor is not 999 runs nothing and returns
     * null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                ((Runnable) args[0]).run();
            break;
        }
        return null;
    }
}
