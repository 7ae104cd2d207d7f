/*
 * Handles the two buttons of a dialog raised from a PregnancyDetailFragment. One branch saves the
 * profile, creating it when the fragment has none yet and updating it otherwise. The other clears
 * PregnancyProfileActivity.isDirty and calls onBackPressed on the host activity.
 */
package unnamed;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;

import app.integrity.Entropy;

public class BackPressCallback
  implements Dialogs.TwoButtonCallback
{
  public final PregnancyDetailFragment fragment;
  
  public BackPressCallback(PregnancyDetailFragment paramPregnancyDetailFragment)
  {
    this.fragment = paramPregnancyDetailFragment;
  }
  
  private Object dispatchCall(int code, Object... args)
  {
    // The branch is chosen by the remainder of code modulo a value derived from
    // Entropy.lazyHash(). Codes with no matching case do nothing and return null.
    switch (code % (0x5ECA1F1A ^ Entropy.lazyHash()))
    {
    case 358: 
      if (PregnancyDetailFragment.getProfile(fragment) == null)
      {
        PregnancyDetailFragment.createProfile(fragment);
        break;
      }
      PregnancyDetailFragment.updateProfile(fragment);
      break;
    case 543: 
      PregnancyProfileActivity.isDirty = false;
      PregnancyDetailFragment.getHostActivity().onBackPressed();
      break;
    default: 
      return null;
    }
    return null;
  }
  
  @Override
  public void onLeftClick()
  {
    dispatchCall(101451);
  }
  
  @Override
  public void onRightClick()
  {
    dispatchCall(122795);
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchCall(paramInt, paramVarArgs);
  }
}
