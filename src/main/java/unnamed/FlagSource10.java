/*
 * Source of a boolean state, plus a generic code-based dispatch entry.
 */
package unnamed;

public interface FlagSource10 {
  boolean checkState();

  Object dispatch(final int type, final Object... args);
}
