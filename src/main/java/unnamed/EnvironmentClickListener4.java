/*
 * Shared click listener with no state that forwards a dialog's clicked position to
 * EnvironmentSelectionActivity.onDialogDismiss. onClick and invoke both pass through
 * handleEnvironmentSelection, which acts only when the id, reduced by a modulus derived from
 * Entropy.lazyHash(), hits case 1603.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.integrity.Entropy;

public final class EnvironmentClickListener4 implements DialogInterface.OnClickListener {
    public static final EnvironmentClickListener4 INSTANCE = new EnvironmentClickListener4();

@Override
public final void onClick(DialogInterface v,int position){
  handleEnvironmentSelection(100345,v,position);
}

  public Object invoke(int id, Object... args) {
    return handleEnvironmentSelection(id, args);
  }

  private Object handleEnvironmentSelection(int id, Object... args) {
		   switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
          case 1603:
          {
         // args[0] must be a DialogInterface and args[1] an Integer, or these casts throw.
         EnvironmentSelectionActivity.onDialogDismiss((DialogInterface) args[0], (Integer) args[1]);
         return null;
          }
          default:
            return null;
        }
}}
