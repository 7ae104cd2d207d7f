/*
 * Declares one method that routes an integer id and its arguments to a result.
 */
package unnamed;

public interface Dispatchable2 {
    Object dispatch(int id, Object... args);
}
