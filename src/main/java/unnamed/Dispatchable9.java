/*
 * Contract for objects that take numbered dispatch calls with variable arguments and can also be
 * flushed.
 */
package unnamed;

public interface Dispatchable9 {

  Object dispatch(final int _callsiteId, Object... args);

  void flush();
}
