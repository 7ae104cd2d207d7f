/*
 * Turns a dialog button press into a call on PinDialogHandler.onChangePinDialogClick: onClick
 * boxes the which index, passes it with the dialog to handle under a fixed opcode, and handle
 * unboxes both before forwarding.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.PinDialogHandler;

import integrity.ConfigConstants;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {

    public final PinDialogHandler handler;

    public PinDialogClickListener(PinDialogHandler pinDialogHandler) {
        this.handler = pinDialogHandler;
    }

    /**
     * Only the matching remainder forwards the dialog and the unboxed which value; any other
     * remainder is ignored, and the result is always null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1603:
                this.handler.onChangePinDialogClick((DialogInterface) args[0], ((Integer) args[1]).intValue());
                break;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        handle(27464, dialogInterface, Integer.valueOf(which));
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
