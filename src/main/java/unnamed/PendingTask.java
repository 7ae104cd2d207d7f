/*
 * Pending result whose listeners are added as Task3 callbacks, with a generic invoke entry point.
 */
package unnamed;

public interface PendingTask<TResult> {
    public void addListener(Task3<TResult> task);

    public Object invoke(int code, Object ... args);
}
