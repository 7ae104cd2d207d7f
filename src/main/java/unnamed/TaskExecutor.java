/*
 * Abstract executor that posts runnables, posts them to the main thread and reports whether the
 * caller is on it.
 */
package unnamed;

public abstract class TaskExecutor {
    public abstract void post(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void postToMain(Runnable runnable);

    public abstract Object invoke(int opcode, Object... args);
}
