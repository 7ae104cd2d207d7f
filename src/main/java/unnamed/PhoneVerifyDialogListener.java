/*
 * Dialog button listener that passes the dialog and the pressed button index to the
 * phone-verification activity's onDialogClick. The pair travels through an Object array, so which
 * is boxed to Integer and unboxed again before the call.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.modules.openaccess.OaPhoneNoVerificationActvity;

public final class PhoneVerifyDialogListener implements DialogInterface.OnClickListener {

    public final OaPhoneNoVerificationActvity activity;

    public PhoneVerifyDialogListener(OaPhoneNoVerificationActvity activity) {
        this.activity = activity;
    }

    private Object onDialogButton(int evt, Object... env) {
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1603: {
                // Index 0 must be the DialogInterface and index 1 an Integer. A null at index 1
                // throws when unboxed.
                DialogInterface dialog = (DialogInterface) env[0];
                int which = (Integer) env[1];
                activity.onDialogClick(dialog, which);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onDialogButton(147365, new Object[] {dialog, which});
    }


    public Object dispatch(int evt, Object... env) {
        return onDialogButton(evt, env);
    }
}
