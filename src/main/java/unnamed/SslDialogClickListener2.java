/*
 * A dialog click listener bound to one SslWebViewClient and the SslErrorHandler of a single SSL
 * error. onClick passes that handler, the dialog and the clicked button id to the owner's dispatch
 * under a fixed code, so the owner decides how the error is handled; this class keeps no other
 * state.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.loader.FastRandomSource;

public final class SslDialogClickListener2 implements DialogInterface.OnClickListener {
    public final SslWebViewClient owner;
    public final SslErrorHandler sslHandler;

    public SslDialogClickListener2(SslWebViewClient outer, SslErrorHandler handler) {
        owner = outer;
        sslHandler = handler;
    }

    private Object invoke(int flag, Object... a) {
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                DialogInterface dialogInterface = (DialogInterface) a[0];
                int id = (Integer) a[1];
                owner.dispatch(217097, sslHandler, dialogInterface, id);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        invoke(155008, dialogInterface, id);
    }

    public Object dispatch(int flag, Object... a) {
        return invoke(flag, a);
    }
}
