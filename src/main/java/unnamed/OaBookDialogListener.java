/*
 * Sends a dialog button click to OaAppointmentBookRequestActivity.onBookDialogClick with the
 * dialog and the pressed button's int, boxed for the argument array and unboxed in the switch. The
 * case that runs depends on the id's remainder modulo 0x5eca1f1a XOR Entropy.value(); any other
 * case does nothing and returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class OaBookDialogListener implements DialogInterface.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public OaBookDialogListener(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity) {
        this.activity = oaAppointmentBookRequestActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        handle(189683, dialogInterface, Integer.valueOf(i));
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1603:
                this.activity.onBookDialogClick((DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
