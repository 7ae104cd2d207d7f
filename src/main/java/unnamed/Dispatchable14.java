/*
 * Declares one entry point that takes an integer code and variable arguments and returns an Object
 * result.
 */
package unnamed;

public interface Dispatchable14 {
    Object dispatch(int code, Object... args);
}
