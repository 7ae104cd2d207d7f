/*
 * Builds single-thread executors from a caller-supplied ThreadFactory and wraps them so callers
 * cannot reconfigure them. Both interface methods and the generic dispatch entry pass an index and
 * arguments to one private dispatcher. The dispatcher reduces the index modulo a value mixed from
 * Entropy.lazyHash() and picks a case from the remainder; a remainder that matches no case yields
 * null. The size and priority integers are unboxed but never shape the pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.integrity.Entropy;

public final class ExecutorFactory3 implements ExecutorFactory2 {
    public ExecutorFactory3() {
    }

    // Selects the operation from the call index.
    private Object dispatchExecutor(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // The pool always has one core thread whatever args[0] holds. The integer unboxing
            // still throws NullPointerException on a null argument and ClassCastException on a
            // non-Integer.
            case 341: {
                ((Integer) args[0]).intValue();
                ThreadFactory factory = (ThreadFactory) args[1];
                ((Integer) args[2]).intValue();
                return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, factory));
            }
            case 536: {
                ThreadFactory factory = (ThreadFactory) args[0];
                ((Integer) args[1]).intValue();
                // Core and maximum size are both one, and the LinkedBlockingQueue has no bound, so
                // extra tasks wait in the queue instead of being rejected.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue(), factory);
                // The only thread may exit after 60 idle seconds, so an unused executor holds no
                // live thread.
                executor.allowCoreThreadTimeOut(true);
                return Executors.unconfigurableExecutorService(executor);
            }
        }
        return null;
    }

    /**
     * The holder argument is ignored; construction is the same as the no-argument form.
     */
    public ExecutorFactory3(ExecutorFactoryHolder holder) {
        this();
    }

    @Override
    public final ScheduledExecutorService newScheduledExecutor(int size, ThreadFactory factory, int priority) {
        return (ScheduledExecutorService) dispatchExecutor(207229, size, factory, priority);
    }

    @Override
    public final ExecutorService newExecutor(ThreadFactory factory, int priority) {
        return (ExecutorService) dispatchExecutor(127490, factory, priority);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchExecutor(index, args);
    }
}
