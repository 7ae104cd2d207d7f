/*
 * Defers a call to TelevisitCallActivity.showDialogWithCallback: run passes a fixed code to route,
 * and the matching case shows the dialog held here together with the callback held here.
 */
package unnamed;

import android.app.Dialog;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class CallDialogRunnable implements Runnable {
    public final Dialog dialog;
    public final TelevisitCallActivity.CallEventCallback callback;

    public CallDialogRunnable(Dialog dialog, TelevisitCallActivity.CallEventCallback callEventCallback) {
        this.dialog = dialog;
        this.callback = callEventCallback;
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                // Both arguments are the values captured in the constructor; route reads nothing
                // from args in this case.
                TelevisitCallActivity.showDialogWithCallback(this.dialog, this.callback);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final void run() {
        // The empty array only satisfies route's varargs parameter.
        route(37234, new Object[0]);
    }
}
