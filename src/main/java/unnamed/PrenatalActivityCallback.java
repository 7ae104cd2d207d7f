/*
 * Adapts IntCallback to a PrenatalActivity. onValue passes its int, boxed in the dispatchCall
 * varargs, to the activity's onMeridianScrolled.
 */
package unnamed;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

public final class PrenatalActivityCallback
  implements IntCallback
{
  public final PrenatalActivity activity;
  
  public PrenatalActivityCallback(PrenatalActivity paramPrenatalActivity)
  {
    this.activity = paramPrenatalActivity;
  }
  
  private Object dispatchCall(int code, Object... args)
  {
    switch (code % (0x5ECA1F1A ^ Entropy.lazyHash()))
    {
    case 360: 
    {
      // The value is unboxed here. Both branches return null because the callback has no result.
      int value = (Integer)args[0];
      activity.onMeridianScrolled(value);
      return null;
    }
    default: 
      return null;
    }
  }
  
  @Override
  public final void onValue(int paramInt)
  {
    dispatchCall(16817, paramInt);
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchCall(paramInt, paramVarArgs);
  }
}
