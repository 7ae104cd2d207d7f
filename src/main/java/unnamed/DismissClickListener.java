/*
 * Click listener that closes the Dialog given at construction. onClick and invoke both go through
 * a private switch. Its matching branch passes the stored dialog to CommonUtilities.dismissDialog,
 * and other remainders do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.utilities.CommonUtilities;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Final, so each listener is tied to one dialog for its whole lifetime.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    private Object dispatchDismiss(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) args[0];
                CommonUtilities.dismissDialog(this.dialog);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchDismiss(126207, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatchDismiss(code, args);
    }
}
