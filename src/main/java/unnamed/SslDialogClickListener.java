/*
 * Passes a certificate-error dialog's click to the WebView client: onClick hands the dialog and
 * button index to dispatch, whose only branch calls client.onSslDialogClick with the handler
 * captured at construction, so each dialog resolves the load it was created for.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.integrity.Entropy;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {
    public final BrowserWebViewClient client;
    public final SslErrorHandler handler;

    public SslDialogClickListener(BrowserWebViewClient client, SslErrorHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    // Opcodes are reduced by the runtime key before a branch is chosen.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                DialogInterface d = (DialogInterface) args[0];
                int w = (int) args[1];
                client.onSslDialogClick(handler, d, w);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Returns nothing; a reduced opcode other than the one case does nothing at all.
        dispatch(69782, dialogInterface, i);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
