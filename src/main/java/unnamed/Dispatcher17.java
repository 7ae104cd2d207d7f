/*
 * Declares the ordinal-based dispatch method, plus nested Callback and Listener interfaces with
 * the same shape.
 */
package unnamed;

public interface Dispatcher17 {
  public Object dispatch(int ordinal, Object... parameters);

  interface Callback {
    public Object dispatch(int ordinal, Object... parameters);
  }

  interface Listener {
    public Object dispatch(int ordinal, Object... parameters);
  }
}
