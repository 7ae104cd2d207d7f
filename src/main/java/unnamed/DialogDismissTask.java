/*
 * A Runnable that holds a dialog and a call-event callback. Running it sends a fixed code to the
 * dispatcher, whose matching case hands both to TelevisitCallActivity's static dispatcher. invoke
 * reaches the same dispatcher with any code.
 */
package unnamed;

import android.app.Dialog;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.loader.FastRandomSource;

public final class DialogDismissTask implements Runnable {
    public final Dialog dialog;
    public final TelevisitCallActivity.CallEventCallback callback;

    public DialogDismissTask(Dialog dialog, TelevisitCallActivity.CallEventCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // Both fields are final and set only in the constructor, so every run passes the
                // same dialog and callback.
                TelevisitCallActivity.dispatchStatic(86988, this.dialog, this.callback);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(145170);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
