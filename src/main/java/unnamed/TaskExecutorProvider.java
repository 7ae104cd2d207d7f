/*
 * Keeps one process-wide TaskExecutor that forwards post, isMainThread and postToMain to
 * taskExecutor, which starts as an AppExecutors instance. Two static Executor adapters let plain
 * Executor users reach the singleton's main-thread and background posting.
 */
package unnamed;

import java.util.concurrent.Executor;

public class TaskExecutorProvider extends TaskExecutor {

    public volatile static TaskExecutorProvider instance;
    public TaskExecutor defaultTaskExecutor;
    public TaskExecutor taskExecutor;

    public static TaskExecutorProvider getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized fast path see a fully
        // constructed instance, and the synchronized block stops two threads creating separate
        // instances.
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutorProvider.class) {
            if (instance == null) {
                instance = new TaskExecutorProvider();
            }
            return instance;
        }
    }

    public TaskExecutorProvider() {
        defaultTaskExecutor = new AppExecutors();
        taskExecutor = defaultTaskExecutor;
    }

    @Override
    public void post(Runnable runnable) {
        taskExecutor.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return taskExecutor.isMainThread();
    }

    @Override
    public void postToMain(Runnable runnable) {
        taskExecutor.postToMain(runnable);
    }


    /**
     * getInstance is resolved on every execute call, so commands follow whatever taskExecutor the
     * singleton holds at that moment.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().postToMain(command);
        }
    };


    public static final Executor diskIoExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().post(command);
        }
    };


}
