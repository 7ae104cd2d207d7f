/*
 * Stateless dialog click listener, shared through INSTANCE, that hands each click to
 * EnvironmentSelectionActivity.EnvironmentAdapter.onCancelDialog by way of dispatchImpl.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.integrity.Entropy;

public final class EnvironmentChoiceListener implements DialogInterface.OnClickListener {
    public static final EnvironmentChoiceListener INSTANCE = new EnvironmentChoiceListener();

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                // args[1] is the which index from onClick, boxed to Integer. A code that selects
                // no case makes the click do nothing.
                EnvironmentSelectionActivity.EnvironmentAdapter.onCancelDialog((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dispatchImpl(201438, dialogInterface, which);
    }
}
