/*
 * Declares one entry point that takes an integer call code and arguments.
 */
package unnamed;

public interface DispatchHandler {
    Object dispatch(int what, Object... args);
}
