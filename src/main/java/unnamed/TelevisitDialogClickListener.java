/*
 * Forwards a dialog button click to TelevisitCallActivity.onDialogButtonClicked. onClick boxes the
 * button index into an Integer so that it can travel through handle's Object varargs, and handle
 * unboxes it again. The call is made only for remainder 1603, after the fixed opcode is reduced
 * modulo a value derived from Entropy.lazyHash().
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class TelevisitDialogClickListener implements DialogInterface.OnClickListener {
    public final TelevisitCallActivity activity;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                DialogInterface dialog = (DialogInterface) args[0];
                // args[1] must be an Integer, otherwise the cast throws ClassCastException.
                int i = ((Integer) args[1]).intValue();
                activity.onDialogButtonClicked(dialog, i);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public TelevisitDialogClickListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int n) {
        handle(48623, dialogInterface, Integer.valueOf(n));
    }
}
