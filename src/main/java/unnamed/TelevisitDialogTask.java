/*
 * Runnable that captures a TelevisitCallActivity, a Handler, a Dialog and a CallEventCallback.
 * When run, it passes the last three to the activity's postDialogAction.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

public final class TelevisitDialogTask
implements Runnable {
    public final TelevisitCallActivity activity;
    public final Handler handler;
    public final Dialog dialog;
    public final TelevisitCallActivity.CallEventCallback listener;

    public TelevisitDialogTask(TelevisitCallActivity televisitCallActivity, Handler handler, Dialog dialog, TelevisitCallActivity.CallEventCallback callEventCallback) {
        this.activity = televisitCallActivity;
        this.handler = handler;
        this.dialog = dialog;
        this.listener = callEventCallback;
    }

    private Object runDialog(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                // All three values are fixed at construction. The task posts nothing to the
                // Handler itself and leaves that to postDialogAction.
                this.activity.postDialogAction(this.handler, this.dialog, this.listener);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runDialog(code, args);
    }

    @Override
    public final void run() {
        this.runDialog(152433, new Object[0]);
    }
}
