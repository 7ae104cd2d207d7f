/*
 * Builds executor services from a thread factory: either a fixed-size pool of a given thread
 * count, or the same pool with one thread.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceFactory implements ServiceFactory3 {
    public ExecutorServiceFactory(Registry3 registry3) {
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 361: {
                ThreadFactory threadFactory = (ThreadFactory) args[0];
                ((Integer) args[1]).intValue();
                // Single-thread variant of the pool below
                return (ExecutorService) dispatch(253456, 1, threadFactory, 1);
            }
            case 610: {
                int coreNum = (int) args[0];
                ThreadFactory threadFactory = (ThreadFactory) args[1];
                ((Integer) args[2]).intValue();

                // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait
                // in the queue rather than adding threads.
                var executor = new ThreadPoolExecutor(
                        coreNum, coreNum,
                        60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory
                );

                // Lets even core threads exit after 60 idle seconds; this needs a nonzero
                // keep-alive, or it throws IllegalArgumentException.
                executor.allowCoreThreadTimeOut(true);

                // The wrapper hides the ThreadPoolExecutor, so callers can't cast back to it and
                // resize the pool.
                return Executors.unconfigurableExecutorService(executor);
            }
        }

        return null;
    }
}
