/*
 * Single-method contract for objects that handle calls named by an integer key, with untyped
 * arguments and an untyped result.
 */
package unnamed;

public interface Dispatchable21
{
  public abstract Object dispatch(int paramInt, Object... paramVarArgs);
}
