/*
 * Abstract base for classes that route every operation through one integer-selected dispatch
 * method.
 */
package unnamed;

public abstract class BaseDispatcher3 {

  public abstract Object dispatch(int handleId, Object... arguments);
}
