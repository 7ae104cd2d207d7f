/*
 * Forwards a dialog button click to the appointment-booking activity's phone-verified handler.
 * onClick hands a fixed id, the dialog and the button index to handleClick. handleClick reduces
 * the id modulo a constant XORed with FastRandomSource's seed and calls the activity only when the
 * remainder is 1768. dispatch lets other code route any id the same way, and remainders with no
 * case return null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.FastRandomSource;

public final class AppointmentBookDialogListener implements DialogInterface.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public AppointmentBookDialogListener(OaAppointmentBookRequestActivity activity){
        this.activity = activity;
    }



    private Object handleClick(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1768: {
                DialogInterface dialog = (DialogInterface) a[0];
                int which = (Integer) a[1];
                activity.onPhoneVerifiedDialogClick(dialog, which);
                break;
            }
        }
        return result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(231628, dialog, which);
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
