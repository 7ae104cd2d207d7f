/*
 * Turns a view click into a call to DialogFactory.createDialog. onClick passes the view to
 * dispatch. When the opcode's remainder is 1769, dispatch hands selector 18, both DialogInterface
 * listeners, the dialog and the view to the factory; any other remainder does nothing and returns
 * null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.loader.FastRandomSource;

public final class DialogButtonListener implements View.OnClickListener {

    public final DialogInterface.OnClickListener positiveListener;
    public final Dialog dialog;
    public final DialogInterface.OnClickListener negativeListener;

    public DialogButtonListener(final DialogInterface.OnClickListener positiveListener, final Dialog dialog, final DialogInterface.OnClickListener negativeListener) {
        this.positiveListener = positiveListener;
        this.dialog = dialog;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void onClick(View v) {
        dispatch(183103, v);
    }

    /**
     * The divisor is FastRandomSource.getSeed() XOR a constant and is recomputed on every call, so
     * the case an opcode reaches depends on the seed at that moment.
     */
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1769: {
                final View v = (View) args[0];
                DialogFactory.createDialog(18,
                        this.positiveListener, this.dialog, this.negativeListener, v);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
