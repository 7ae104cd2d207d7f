/*
 * Dialog click listener that forwards the dialog and the clicked button id to the SSOActivity's
 * onDialogClicked. The call goes through a private dispatch that picks its branch by index modulo
 * a runtime value; other indices do nothing and return null.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;
import com.cynelix.healowmom.authentication.SSOActivity;

public final class SSODialogClickListener implements DialogInterface.OnClickListener {
    public final SSOActivity activity;

    public SSODialogClickListener(SSOActivity activity) {
        this.activity = activity;
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                var dialogInterface = (DialogInterface) args[0];
                // Unboxing the button id throws if invoke is given a null or non-Integer second
                // argument.
                int _which = (Integer) args[1];

                activity.onDialogClicked(dialogInterface, _which);
                break;
        }

        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int _which) {
        dispatch(39219, dialogInterface, _which);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
