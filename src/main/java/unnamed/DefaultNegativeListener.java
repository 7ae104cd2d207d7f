package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

/** The second button's listener when a dialog gives none: DialogHelper's negative action. */
public final class DefaultNegativeListener implements DialogInterface.OnClickListener {
    public static final DefaultNegativeListener instance = new DefaultNegativeListener();

    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                DialogHelper.onNegativeAction((DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dispatch(199087, dialogInterface, Integer.valueOf(which));
    }
}
