/*
 * Turns a view click into DialogHelper.onActionClick, passing the two dialog click listeners and
 * the dialog captured at construction along with the clicked view. onClick passes a fixed code to
 * handleClick, which reduces it by a runtime key. Only the matching branch forwards the click;
 * other codes return null. dispatch offers the same routing for callers that supply their own
 * codes.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogClickListener8 implements android.view.View.OnClickListener {

    public DialogClickListener8(DialogInterface.OnClickListener listener, Dialog dialog, DialogInterface.OnClickListener otherListener) {
        this.listener = listener;
        this.dialog = dialog;
        this.otherListener = otherListener;
    }

    private Object handleClick(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 1604:{
                android.view.View view = (android.view.View) args[0];
                DialogHelper.onActionClick(listener, dialog, otherListener, view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(android.view.View view) {
        handleClick(32167, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public final Dialog dialog;


    public final DialogInterface.OnClickListener listener;

    public final DialogInterface.OnClickListener otherListener;
}
