/*
 * Defines the contract for running an operation by integer code.
 */
package unnamed;

public interface MessageDispatcher {
    Object dispatch(int opcode, Object... args);
    boolean isValid();
}
