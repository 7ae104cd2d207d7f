/*
 * Declares one dispatch method taking an int opcode and variable arguments.
 */
package unnamed;

public interface Dispatcher2 {
    Object dispatch(int opcode, Object... args);
}
