/*
 * Single shared dialog click listener: onClick boxes the button index and passes it with the
 * dialog through a token switch, whose only case calls DialogHelper.onPositiveAction; a remainder
 * with no case does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

public final class DialogClickRelay implements DialogInterface.OnClickListener {

    /**
     * The class keeps no state, so this one instance can serve any number of dialogs.
     */
    public static final DialogClickRelay instance = new DialogClickRelay();

    // The token is reduced modulo a runtime key to select the case.
    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                DialogHelper.onPositiveAction((DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dispatch(199087, dialogInterface, Integer.valueOf(which));
    }

    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }
}
