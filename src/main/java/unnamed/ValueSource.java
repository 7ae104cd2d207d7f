/*
 * Contract for a single boolean query, plus a dispatch that takes a code and arguments.
 */
package unnamed;

public interface ValueSource {
  Object dispatch(int i, Object... os);

  boolean isEnabled();
}
