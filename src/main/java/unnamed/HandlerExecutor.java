/*
 * Adapts an Android Handler to Executor: execute routes the task through dispatchEvent, which
 * posts it to the Handler's queue to run later on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                // post returns at once, so the task never runs inline inside execute, even on the
                // Handler's own thread.
                this.handler.post((Runnable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatchEvent(85281, runnable);
    }

    public final Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
