/*
 * Contract for objects that handle an integer opcode with variable arguments.
 */
package unnamed;

public interface Dispatchable20 {

    Object dispatch(int opcode, Object... args);
}
