/*
 * Lazily creates and hands out one shared SchedulerProvider, a DefaultScheduler, through handle.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

import app.integrity.Entropy;

public class SchedulerHolder {
    public static SchedulerProvider instance;

    public interface SchedulerProvider {
        ScheduledExecutorService getScheduler();

        Object dispatch(int action, Object... args);
    }

    public static SchedulerProvider getInstance() {
        return (SchedulerProvider) handle(181028, new Object[0]);
    }

    public static Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                SchedulerProvider provider;
                // The null check and the assignment sit inside the class lock, so concurrent first
                // calls create exactly one DefaultScheduler. A provider already set in the public
                // instance field is returned as it is.
                synchronized (SchedulerHolder.class) {
                    if (instance == null) {
                        instance = new DefaultScheduler();
                    }
                    provider = instance;
                }
                return provider;
            default:
                return null;
        }
    }
}
