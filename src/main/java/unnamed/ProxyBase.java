/*
 * Abstract ActivityCallbacks subclass whose dispatch only forwards to the inherited
 * implementation.
 */
package unnamed;

public abstract class ProxyBase
  extends ActivityCallbacks
{
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return super.dispatch(paramInt, paramVarArgs);
  }
}
