/*
 * Declares a type that exposes an of.b builder and a numbered dispatch entry point.
 */
package unnamed;

public interface Configurable {
    of.b builder();
    Object dispatch(int actionId, Object... params);
}
