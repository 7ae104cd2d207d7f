package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** Passes the dismissal of a loading dialog to DialogHelper, the counterpart of DialogShowListener. */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final Dialog dialog;

    public DialogDismissHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogHelper.onDismissDialog(this.dialog, dialogInterface);
    }
}
