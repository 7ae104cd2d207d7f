/*
 * A show listener that passes the dialog it was built with, along with the DialogInterface given
 * to onShow, to DialogHelper.onShowDialog. Dispatch takes its code modulo a value derived from
 * Entropy.stateIndex(), and it returns null on every path.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import app.integrity.Entropy;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * The dialog fixed at construction; it is passed on with each show event.
     */
    public final Dialog dialog;

    public DialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.stateIndex())) {
            case 1741:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                DialogHelper.onShowDialog(this.dialog, dialogInterface);

                break;
        }
        return null;

    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(135748, dialogInterface);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
