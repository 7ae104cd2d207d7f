/*
 * Handles both buttons of the dialog from Dialogs.showTwoButtonDialog. leftButton calls
 * onLeftClick and rightButton calls onRightClick, and the dialog is dismissed after either.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.R;

import app.integrity.Entropy;

public final class TwoButtonClickListener implements View.OnClickListener {
    public final Dialogs.TwoButtonCallback callback;
    public final Dialog dialog;

    public TwoButtonClickListener(Dialogs.TwoButtonCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A fixed code goes through dispatch, and the click acts only if its remainder selects the
        // case below.
        dispatch(114452, v);
    }
	
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1604: {
            View v = (View) args[0];
            if (callback != null) {
                // A view with neither id calls no callback method.
                if (v.getId() == R.id.leftButton) {
                    callback.onLeftClick();
                } else if (v.getId() == R.id.rightButton) {
                    callback.onRightClick();
                }
            }
            // Dismissal runs even with a null callback or an unknown view id.
            dialog.dismiss();
            return null;
        }
        }
        return null;
    }

	public Object callStubById(int which, Object... args) {
		return dispatch(which, args);
	}
}
