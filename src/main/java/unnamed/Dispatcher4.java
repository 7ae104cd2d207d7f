/*
 * Single opcode entry point that takes variadic arguments and returns an untyped result.
 */
package unnamed;

public interface Dispatcher4 {
    Object dispatch(int opcode, Object... args);
}
