package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class DirectExecutor7 implements Executor {
    public static final Executor INSTANCE = new DirectExecutor7();

    private Object dispatchExecute(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                Runnable command = (Runnable) args[0];
                command.run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void execute(Runnable command) {
        dispatchExecute(54633, command);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchExecute(i, args);
    }
}
