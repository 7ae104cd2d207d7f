/*
 * Dismiss listener that forwards the DialogInterface being dismissed to the owning
 * MarketPlaceBmiFragment's onAddDeviceDismissed, routed through an opcode dispatcher.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    public final MarketPlaceBmiFragment owner;

    public DialogDismissListener2(MarketPlaceBmiFragment owner) {
        this.owner = owner;
    }

    /**
     * Branch 1630 casts args[0] to DialogInterface and notifies the owner; other remainders return
     * null and nothing is called.
     */
    private Object handleDismiss(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1630: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                this.owner.onAddDeviceDismissed(dialogInterface);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passes the dialog as args[0]; the owner hears of the dismissal only if the remainder
        // matches branch 1630.
        handleDismiss(6332, dialogInterface);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleDismiss(opcode, args);
    }
}
