/*
 * Handles the single button of the dialog from Dialogs.showSingleButtonDialog. A click calls the
 * callback's onConfirm when one was given and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.integrity.Entropy;

public final class SingleButtonClickListener implements View.OnClickListener {

    public final Dialogs.SingleButtonCallback callback;

    public final Dialog dialog;

    public SingleButtonClickListener(Dialogs.SingleButtonCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
	
    @Override
    public void onClick(View v) {
        // Forwards the click with a fixed code; the remainder of that code decides whether the
        // case below runs.
        dispatch(72134, v);
    }

	public Object callStubById(int which, Object... args) {
		return dispatch(which, args);
	}

    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1604: {
            View v = (View) args[0];
            if (callback != null) {
                callback.onConfirm();
            }
            // Dismissal runs after the callback, so onConfirm sees the dialog still open.
            dialog.dismiss();
            return null;
        }
        }
        return null;
    }
}
