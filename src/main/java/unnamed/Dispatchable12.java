/*
 * Contract for objects invoked through an integer selector plus arguments.
 */
package unnamed;

public interface Dispatchable12 {
  Object dispatch(int method, Object... args);
}
