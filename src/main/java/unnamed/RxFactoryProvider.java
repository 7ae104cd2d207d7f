/*
 * Singleton ValueProvider whose get() returns AppSettings.primarySetting() through dispatchCall. A
 * code that falls in no case makes dispatch return null.
 */
package unnamed;

import app.integrity.Entropy;

public final class RxFactoryProvider
  implements ValueProvider
{
  public static final ValueProvider INSTANCE = new RxFactoryProvider();
  
  private Object dispatchCall(int code, Object... args)
  {
    switch (code % (0x5ECA1F1A ^ Entropy.lazyHash()))
    {
    case 2346: 
      return AppSettings.primarySetting();
    default: 
      return null;
    }
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchCall(paramInt, paramVarArgs);
  }
  
  @Override
  public final Object get()
  {
    return (Object)dispatchCall(166916);
  }
}
