/*
 * Forwards a click on a view to the owning LoginFragment, together with the dialog captured at
 * construction. onClick passes the view to handle under a fixed opcode, reduced modulo a value
 * derived from Entropy.lazyHash(). Only remainder 1604 calls onDialogButtonClick, and any other
 * remainder does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.integrity.Entropy;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LoginFragment owner;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) args[0];
                owner.onDialogButtonClick(dialog, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public DialogClickListener(LoginFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(170876, view);
    }
}
