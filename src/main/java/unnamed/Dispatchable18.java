/*
 * A single-method contract for objects that take an integer selector with variable arguments and
 * return a result.
 */
package unnamed;

public interface Dispatchable18 {
  Object invoke(int code, Object... args);
}
