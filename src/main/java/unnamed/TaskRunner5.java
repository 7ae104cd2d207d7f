/*
 * Contract for running a Task to a typed result, with opcode dispatch on both.
 */
package unnamed;

public interface TaskRunner5 {
    Object dispatch(int op, Object... args);

    <T> T runTask(Task<T> task);

    interface Task<T> {
        Object dispatch(int op, Object... args);

        T call();
    }
}
