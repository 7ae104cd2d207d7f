/*
 * Stateless dialog click listener shared through INSTANCE. onClick boxes the dialog and the
 * clicked button index and routes them through dispatchClick. Its single case forwards them to
 * EnvironmentSelectionActivity.Companion.onEnvironmentDialogClick. Keys that reduce to any other
 * value do nothing and return null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.loader.FastRandomSource;

public final class EnvironmentDialogListener3
  implements DialogInterface.OnClickListener
{
  /**
   * The listener holds no state, so this one shared instance can serve every dialog.
   */
  public static final EnvironmentDialogListener3 INSTANCE = new EnvironmentDialogListener3();
  
  private final Object dispatchClick(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
    {
    case 1768: 
      EnvironmentSelectionActivity.Companion.onEnvironmentDialogClick((DialogInterface)paramVarArgs[0], (Integer)paramVarArgs[1]);
      return null;
    default: 
      return null;
    }
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    dispatchClick(6876, new Object[] { paramDialogInterface, Integer.valueOf(paramInt) });
  }
  
  public final Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchClick(paramInt, paramVarArgs);
  }
}
