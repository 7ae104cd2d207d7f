/*
 * Dialog click listener that forwards each click to MainActivity.onMigrationDialogClick. onClick
 * boxes the dialog and the button index into an argument array and sends them with a fixed code to
 * dispatch2, whose switch reduces the code modulo a value from Entropy.lazyHash; any other code
 * does nothing and returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.MainActivity;

import app.integrity.Entropy;

public final class DialogClickListener6 implements android.content.DialogInterface.OnClickListener {
  public final MainActivity activity;

  private Object dispatch2(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1603: {
        DialogInterface dialog = (DialogInterface) args[0];
        // The button index arrives boxed as an Integer and is unboxed here before forwarding.
        int which = (Integer) args[1];
        this.activity.onMigrationDialogClick(dialog, which);
        return null;
      }
      default:
        return null;
    }
  }

  public DialogClickListener6(final MainActivity activity) {
    this.activity = activity;
  }

  public Object dispatch(final int type, final Object... args) {
    return dispatch2(type, args);
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    dispatch2(22762, dialogInterface, i);
  }
}
