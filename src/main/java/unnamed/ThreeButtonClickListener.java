/*
 * Handles clicks on the three buttons of the dialog from Dialogs.showThreeButtonDialog. The
 * clicked view's id selects onButton1Click, onButton2Click or onButton3Click, and the dialog is
 * dismissed afterward.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.R;

import app.integrity.Entropy;

public final class ThreeButtonClickListener implements View.OnClickListener {
    public final Dialogs.ThreeButtonCallback callback;
    public final Dialog dialog;

    public ThreeButtonClickListener(Dialogs.ThreeButtonCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through dispatch, and a code whose remainder matches no case leaves
        // the dialog open.
        dispatch(215545, v);
    }
	
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1604: {
            View v = (View) args[0];
            if (callback != null) {
                // The ids are tested in order, and a view with none of the three ids calls no
                // callback method.
                if (v.getId() == R.id.button1) {
                    callback.onButton1Click();
                } else if (v.getId() == R.id.button2) {
                    callback.onButton2Click();
                } else if (v.getId() == R.id.button3) {
                    callback.onButton3Click();
                }
            }
            // Dismissal follows any callback and also happens when the callback is null.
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
