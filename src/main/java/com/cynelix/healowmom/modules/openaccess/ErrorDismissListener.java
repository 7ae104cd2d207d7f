/*
 * Closes the message dialog that BookAppointmentCallback shows when a booking needs the phone
 * verified again. onClick sends the dialog and button index to handle, whose remainder switch
 * reaches the one case that dismisses the dialog.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.content.DialogInterface;

import app.integrity.Entropy;

public class ErrorDismissListener implements DialogInterface.OnClickListener {

    public final BookAppointmentCallback callback;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        handle(140312, dialog, which);
    }

    public ErrorDismissListener(final BookAppointmentCallback ctx) {
        this.callback = ctx;
    }

    // Routes the call code to the matching handler; only the dismiss handler exists.
    private Object handle(final int code, final Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603: {
                // Whichever button was pressed, the result is the same; a null args[1] would throw
                // NullPointerException on the unboxing below.
                final DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return null;
            }

            default:
                return null;
        }
    }

    /**
     * Runs handle with any code; case 1603 expects a DialogInterface and an Integer.
     */
    public Object dispatch(final int code, final Object... args) {
        return handle(code, args);
    }
}
