package unnamed;

import android.content.DialogInterface;

/** The OK button of the sign-out notice: hands the click to the sync callback's sign-out step. */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final SyncLogoutCallback callback;

    public LogoutClickListener(SyncLogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.dispatch(2557, dialog, which);
    }
}
