/*
 * Bridges a dialog button click to KickCounterActivity. onClick sends the dialog and the button
 * index through dispatch, whose matching case unpacks both arguments and calls the activity's
 * onConfirmDialog. Other opcodes do nothing and return null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

import app.loader.FastRandomSource;

public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    public final KickCounterActivity activity;

    public ClickListenerAdapter(KickCounterActivity activity2) {
        this.activity = activity2;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = (Integer) args[1];
                this.activity.onConfirmDialog(dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int is boxed because dispatch takes only Object arguments; the case unboxes it
        // again, reading the arguments in the same order.
        dispatch(57956, dialogInterface, Integer.valueOf(i));
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
