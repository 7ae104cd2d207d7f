/*
 * Handles clicks on both buttons of the confirm popup that Dialogs.showConfirmPopup builds. The
 * clicked view's id picks the callback's left or right method, and the dialog is then dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.R;

import app.integrity.Entropy;

public final class ConfirmClickListener implements View.OnClickListener {
    public ConfirmClickListener(Dialogs.TwoButtonCallback cb, Dialog dialog) {
        this.callback = cb;
        this.dialog = dialog;
    }

    public final Dialogs.TwoButtonCallback callback;

    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dispatch(22763, v);
    }
	
    private Object dispatch(int what, Object... args) {
        // The case is picked by the remainder of what against a modulus computed at runtime from
        // Entropy.lazyHash(); any other remainder does nothing and returns null.
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1604: {
            View v = (View) args[0];
            if (callback != null) {
                int buttonViewId = v.getId();
                if (buttonViewId == R.id.tvCancel) {
                    // tvCancel reaches onLeftClick and tvDelete reaches onRightClick; a view with
                    // any other id calls neither.
                    callback.onLeftClick();
                } else if (buttonViewId == R.id.tvDelete) {
                    callback.onRightClick();
                }
            }
            // Dismissal sits outside the null check, so the popup closes even when no callback was
            // given.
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
