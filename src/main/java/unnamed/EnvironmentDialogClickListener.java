/*
 * Dialog click listener that keeps a position given at construction. When a dialog button is
 * clicked, it passes that position, the dialog and the clicked button id to the adapter's
 * onDeleteConfirmed. The call goes through the private dispatch, which picks its branch by index
 * modulo a runtime value; indices that match no branch do nothing and return null.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;
import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

public final class EnvironmentDialogClickListener implements DialogInterface.OnClickListener {
    public final EnvironmentSelectionActivity.EnvironmentAdapter activityCallback;
    public final int buttonIndex;

    public EnvironmentDialogClickListener(EnvironmentSelectionActivity.EnvironmentAdapter activityCallback, int i) {
        this.activityCallback = activityCallback;
        this.buttonIndex = i;
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                var dialogInterface = (DialogInterface) args[0];
                // The second argument is unboxed as Integer, so invoke must pass an Integer here;
                // a null or another type throws.
                int _which = (Integer) args[1];

                activityCallback.onDeleteConfirmed(buttonIndex, dialogInterface, _which);
                break;
        }

        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int _which) {
        dispatch(60378, dialogInterface, _which);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
