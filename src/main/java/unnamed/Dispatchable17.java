/*
 * Single-method contract for objects whose calls are selected by an integer ordinal.
 */
package unnamed;

public interface Dispatchable17 {
    Object dispatch(int ordinal, Object... parameters);
}
