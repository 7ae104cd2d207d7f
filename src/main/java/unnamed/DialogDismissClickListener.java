/*
 * Click listener bound to a login fragment and a dialog; each click goes through handle, whose
 * only case calls back into the fragment with the dialog and the clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.loader.FastRandomSource;

public final class DialogDismissClickListener implements View.OnClickListener {
    private Object handle(int rnd, Object... t) {
        switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769: {
                View view = (View)t[0];
                // What the click does with the dialog is decided by the fragment's invoke, not by
                // this class.
                owner.invoke(104716, dialog, view);
                return null;
            }
        }
        return null;
    }

    public final Dialog dialog;

    public final LoginFragment owner;

    public DialogDismissClickListener(LoginFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        handle(231629, view);
    }

    public Object invoke(int rnd, Object... t) {
        return handle(rnd, t);
    }
}
