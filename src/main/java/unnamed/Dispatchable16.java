/*
 * Declares one dispatch method that takes a message type and variable arguments.
 */
package unnamed;

public interface Dispatchable16 {
    Object dispatch(int messageType, Object... args);
}
