/*
 * Single-method contract for routing a call by integer id with variadic arguments.
 */
package unnamed;

public interface Dispatchable10 {
    Object dispatch(int id, Object... args);
}
