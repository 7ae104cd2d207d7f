/*
 * Supplies a single-thread scheduled executor wrapped so callers cannot reconfigure it.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ExecutorFactory.Provider {

    @Override
    public final ScheduledExecutorService newScheduledExecutor() {
        ModuleFactory factory = (ModuleFactory) DefaultHolder.dispatchStatic(135364);
        // One pool thread means scheduled tasks run one at a time; each call creates a separate
        // pool.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 362:
                return this.newScheduledExecutor();
            default:return null;
        }
    }
}
