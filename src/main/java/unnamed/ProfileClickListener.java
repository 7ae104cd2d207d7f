/*
 * On click, opens the gender picker dialog on the host activity and passes it the stored TextView.
 * The call goes through one private dispatchCall switch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;

public class ProfileClickListener
  implements View.OnClickListener
{
  /**
   * Both fields are set once in the constructor and never reassigned.
   */
  public final PregnancyDetailFragment fragment;
  public final TextView textView;
  
  public ProfileClickListener(PregnancyDetailFragment paramPregnancyDetailFragment, TextView paramTextView)
  {
    this.fragment = paramPregnancyDetailFragment;
    this.textView = paramTextView;
  }
  
  private Object dispatchCall(int code, Object... args)
  {
    switch (code % (0x5ECA1F1A ^ Entropy.lazyHash()))
    {
    case 1604: 
    {
      View view = (View)args[0];
      // The host activity comes from the static PregnancyDetailFragment.getHostActivity(), not
      // from the stored fragment field.
      Dialogs.showGenderPicker(PregnancyDetailFragment.getHostActivity(), textView);
      return null;
    }
    default: 
      return null;
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    dispatchCall(65081, paramView);
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchCall(paramInt, paramVarArgs);
  }
}
