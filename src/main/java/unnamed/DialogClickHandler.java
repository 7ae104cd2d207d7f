/*
 * Turns a dialog button click into a UiHelper permission request, passing along the activity, list
 * and position fixed at construction; onClick and dispatch both go through handle.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

import app.integrity.Entropy;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List items;
    public final int position;

    public DialogClickHandler(Activity primaryActivity, List items2, int pos) {
        activity = primaryActivity;
        items = items2;
        position = pos;
    }

    /**
     * Picks a branch from the opcode's remainder modulo a value mixed with Entropy.lazyHash(); the
     * working branch expects args[0] to be a DialogInterface and args[1] an int, and any other
     * remainder returns null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int i = (int) args[1];
                UiHelper.requestPermissionsOnClick(activity, items, position, dialogInterface, i);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        handle(210842, dialogInterface, i);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
