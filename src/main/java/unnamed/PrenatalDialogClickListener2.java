/*
 * Click listener for PrenatalDialogActivity. Each click is routed under a fixed entry code, and
 * the case selected by the seed-reduced remainder calls the activity's stopClicked with the
 * clicked view.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;
import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;

/**
 * View.OnClickListener implementation for PrenatalDialogActivity.
 */
public final class PrenatalDialogClickListener2 implements View.OnClickListener {

    public final PrenatalDialogActivity dialog;

    public PrenatalDialogClickListener2(PrenatalDialogActivity dialog) {
        this.dialog = dialog;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // Remainders other than 1604 leave the activity untouched and return null.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1604: {
                View view = (View) args[0];
                dialog.stopClicked(view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(3955, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
