/*
 * Supplies AppSettings.defaultValue() as a ValueProvider through one shared INSTANCE. Both get()
 * and invokeDispatch funnel into a private switch on a code reduced against Entropy.getLazyHash(),
 * which returns null when no case matches.
 */
package unnamed;

import app.integrity.Entropy;

public final class DefaultSupplier2 implements ValueProvider
{
  public static final ValueProvider INSTANCE = new DefaultSupplier2();
  


  @Override
  public final Object get()
  {
    Object object = invokeDispatch(190426, new Object[0]);
    return object == null ? null : object;
  }
  


  @Override
  public Object invokeDispatch(int code, Object... args)
  {
    return dispatch(code, args);
  }
  




  private Object dispatch(int code, Object... args)
  {
    switch (code % (0x5ECA1F1A ^ Entropy.getLazyHash())) {
    case 2346: 
      return AppSettings.defaultValue();
    }
    return null;
  }
}
