/*
 * Click listener bound to one dialog; onClick passes a fixed code to handle, whose case hands the
 * dialog and the clicked view to EnvironmentSelectionActivity.dismissDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.integrity.Entropy;

public final class DialogClickListener5 implements View.OnClickListener {
  public final Dialog dialog;

  public DialogClickListener5(Dialog dialog) {
    this.dialog = dialog;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
        // The clicked view comes in as the first vararg and is passed on unchanged.
        View view = (View) os[0];
        EnvironmentSelectionActivity.dismissDialog(dialog, view);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View view) {
    handle(50975, view);
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
