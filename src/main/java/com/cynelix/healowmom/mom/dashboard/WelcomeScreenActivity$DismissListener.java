/*
 * Closes the error dialog built in WelcomeScreenActivity.showErrorDialog when its try-again view
 * is tapped. onClick and dispatch both go to handleEvent, which reduces the code modulo an
 * Entropy-derived divisor. A remainder of 1604 dismisses the stored dialog; any other remainder
 * does nothing.
 */
package com.cynelix.healowmom.mom.dashboard;

import android.app.Dialog;
import android.view.View;

import app.integrity.Entropy;

public class WelcomeScreenActivity$DismissListener implements View.OnClickListener {
    public final WelcomeScreenActivity activity;
    public final Dialog dialog;

    public WelcomeScreenActivity$DismissListener(WelcomeScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.nextInt())) {
            case 1604:
                View v = (View) args[0];
                dialog.dismiss();
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleEvent(220247, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
