/*
 * Interface for a task with an execute method and a dispatch method keyed by an int opcode.
 */
package unnamed;

public interface Task {
    void execute();

    Object dispatch(int opcode, Object... args);
}
