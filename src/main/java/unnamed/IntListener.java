/*
 * Callback taking a selected int value, plus a generic code-based dispatch entry.
 */
package unnamed;

public interface IntListener {
  void onSelected(final int value);

  Object dispatch(final int type, final Object... args);
}
