/*
 * Passes a dialog button click on to a VerificationResponseHandler. onClick sends a fixed id with
 * the dialog and button index into dispatchClick, which reduces the id modulo a seed-mixed
 * constant. On remainder 1768 it forwards both values to the owner's dispatch under another fixed
 * id. Any other remainder does nothing and returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.modules.openaccess.VerificationResponseHandler;

import app.loader.FastRandomSource;

public final class PhoneVerificationDialogListener implements DialogInterface.OnClickListener {
    public final VerificationResponseHandler owner;

    public PhoneVerificationDialogListener(VerificationResponseHandler activity){
        this.owner = activity;
    }



    private Object dispatchClick(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1768: {
                DialogInterface dialog = (DialogInterface) a[0];
                int which = (Integer) a[1];
                owner.dispatch(122593, dialog, which);
                break;
            }
        }
        return result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(246952, dialog, which);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
