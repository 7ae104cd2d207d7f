/*
 * Contract for nested scrolling: query enablement, stop a scroll, and answer coded calls.
 */
package unnamed;

public interface NestedScrollDelegate {

  boolean isNestedScrollingEnabled();

  void stopNestedScroll();

  Object dispatch(int op, Object... args);
}
