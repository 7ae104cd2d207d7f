/*
 * Adapts a DialogInterface click listener so it can serve as a plain View click handler. onClick
 * passes a fixed number to dispatch, which reduces it modulo a value mixed from Entropy.lazyHash.
 * Its one case hands the stored listener, the dialog and the clicked view to
 * DialogHelper.onOkClicked. A number that matches no case does nothing and returns null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.integrity.Entropy;

public final class DialogButtonClickListener
        implements View.OnClickListener {

    public final DialogInterface.OnClickListener listener;
    public final Dialog dialog;

    public DialogButtonClickListener(DialogInterface.OnClickListener listener, Dialog dialog) {
        super();
        this.listener = listener;
        this.dialog = dialog;
    }

    private Object dispatch(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                // args[0] = View v
                View v = (View) args[0];
                DialogHelper.onOkClicked(this.listener, this.dialog, v);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(32167, view);
    }

    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch(i, args);
    }
}
