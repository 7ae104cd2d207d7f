/*
 * Click listener that holds one dialog and, on each click, passes that dialog and the clicked view
 * to the static EnvironmentSelectionActivity.Companion.dismissDialogStatic helper.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

public final class DialogDismissListener3 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener3(Dialog environmentDialog) {
        this.dialog = environmentDialog;
    }

    @Override
    public final void onClick(View view) {
        EnvironmentSelectionActivity.Companion.dismissDialogStatic(dialog, view);
    }
}
