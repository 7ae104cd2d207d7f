/*
 * Contract for objects that answer an open/closed question and also accept selector-based
 * dispatch.
 */
package unnamed;

public interface Gate {
  Object dispatch(int method, Object... args);

  boolean isOpen();
}
