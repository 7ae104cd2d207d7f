package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask<V> extends Future<V> {
    /**
     * Registers a listener that runs through the given executor.
     */
    void addListener(Runnable listener, Executor executor);

    Object dispatch(int op, Object... args);
}
