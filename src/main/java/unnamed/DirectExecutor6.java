/*
 * An Executor with no queue or threads of its own, which runs a submitted command on the caller's
 * thread when the reduced call code matches its one case.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class DirectExecutor6 implements Executor {
    public static final Executor INSTANCE = new DirectExecutor6();

    private Object route(int code, Object... args) {
        // Reduce the call code to a case key.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                ((Runnable) args[0]).run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void execute(Runnable command) {
        route(167009, command);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
