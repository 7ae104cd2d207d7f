/*
 * Dialog button listener that forwards the dialog and the pressed button to
 * VerificationCallback.onRetryDialog through a code-keyed switch.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.openaccess.OaPhoneNoVerificationActvity.VerificationCallback;

public final class PhoneVerificationClickListener
implements DialogInterface.OnClickListener {
    public final VerificationCallback activity;

    public PhoneVerificationClickListener(VerificationCallback verificationCallback) {
        this.activity = verificationCallback;
    }

    private Object handleClick(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1603: {
                DialogInterface dialogInterface = (DialogInterface)args[0];
                // which is boxed by onClick and unboxed here. onRetryDialog receives only the
                // dialog and the button, plus the callback stored at construction.
                int which = (Integer)args[1];
                this.activity.onRetryDialog(dialogInterface, which);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handleClick(95643, dialog, which);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handleClick(code, args);
    }
}
