/*
 * Exposes a command dispatcher, three state queries, and start and clear controls.
 */
package unnamed;

public interface Worker2 {
    Object dispatch(int _cmd, Object... _args);

    boolean isDone();
    boolean isReady();
    boolean isRunning();
    void start();
    void clear();
}
