/*
 * Exposes open, closed and ready checks, plus a task-coded dispatch method.
 */
package unnamed;

public interface StateQuery {
    boolean isOpen();
    boolean isClosed();
    Object dispatch(int task, Object... params);
    boolean isReady();
}
