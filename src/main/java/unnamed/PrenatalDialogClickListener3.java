/*
 * Click listener that, when the reduced key selects case 1604, passes the clicked view to the
 * activity's cancelClicked. onClick supplies a fixed key that dispatch reduces modulo a
 * runtime-derived value.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;

import app.integrity.Entropy;

public final class PrenatalDialogClickListener3
        implements View.OnClickListener {
    public final PrenatalDialogActivity activity;

    public PrenatalDialogClickListener3(PrenatalDialogActivity activity) {
        this.activity = activity;
    }

    // Routes calls by opcode; the key is masked with a runtime value.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                // This case has no return of its own. Control leaves the switch and still returns
                // null.
                activity.cancelClicked(view);
            }
        }
        // Any other remainder does nothing.
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(140313, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
