/*
 * Binds an SslErrorHandler to its SecureWebViewClient, so a dialog button press, or dispatch
 * remainder 1603, calls handleSslDialogClick with the handler, the dialog and the pressed button.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.integrity.Entropy;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {

    public final SecureWebViewClient owner;
    public final SslErrorHandler handler;

    public SslErrorDialogListener(SecureWebViewClient owner, SslErrorHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.handleSslDialogClick(handler, dialog, which);
    }

    // Routes an opcode to the matching operation.
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 1603:
                // args[1] must be a boxed Integer that unboxes into the button argument; null
                // there throws NullPointerException.
                owner.handleSslDialogClick(handler, (DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

}
