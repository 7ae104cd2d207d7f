/*
 * Contract for building plain and scheduled executor services from a ThreadFactory and int
 * arguments, plus the generic keyed dispatch entry.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory2 {
    ExecutorService newExecutor(ThreadFactory threadFactory, int i);

    ScheduledExecutorService newScheduledExecutor(int i, ThreadFactory threadFactory, int j);

    Object dispatch(int i, Object... args);
}
