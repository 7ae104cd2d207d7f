/*
 * Forwards a dialog dismissal to the owning MarketPlaceBmiFragment. onDismiss hands the
 * DialogInterface to handle under a fixed opcode, reduced modulo a value derived from
 * Entropy.lazyHash(). Remainder 1630 calls onManualDialogDismissed, and any other remainder does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final MarketPlaceBmiFragment host;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1630:
                DialogInterface dialog = (DialogInterface) args[0];
                host.onManualDialogDismissed(dialog);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public DismissListener(MarketPlaceBmiFragment host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        handle(102723, dialogInterface);
    }
}
