/*
 * Contract that combines an opcode dispatcher with four boolean status checks.
 */
package unnamed;

public interface StateHolder {
    boolean isEnabled();

    Object dispatch(int opcode, Object... args);

    boolean isClosed();
    boolean isReady();
    boolean isPaused();
}
