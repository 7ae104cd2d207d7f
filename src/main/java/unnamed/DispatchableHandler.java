/*
 * Contract for handlers exposing an enabled flag and slot-numbered dispatch.
 */
package unnamed;

public interface DispatchableHandler {
  boolean isEnabled();
  Object dispatch(int methodId, Object... args);
}
