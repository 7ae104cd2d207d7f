/*
 * Shared entry point that takes an integer op and untyped arguments and returns an untyped result.
 */
package unnamed;

public interface OpHandler {

  Object dispatch(int arg1, Object... arg2);
}
