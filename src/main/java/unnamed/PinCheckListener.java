/*
 * Forwards check-state changes of a compound button to the PINActivity it was built with, calling
 * its onFingerToggleCheck with the same button and state. The callback routes through
 * dispatchCheckedChange, whose case is chosen by the op id modulo a key mixed with
 * Entropy.lazyHash().
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.authentication.PINActivity;

import app.integrity.Entropy;

public final class PinCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PINActivity activity;

    public PinCheckListener(PINActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                       boolean checked) {
        dispatchCheckedChange(46266, compoundButton, checked);
    }

    private Object dispatchCheckedChange(int opId, Object... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1597: {
                CompoundButton compoundButton = (CompoundButton) (args[0]);
                // The state arrives boxed in the varargs array and is unboxed here.
                boolean checked = (boolean) (args[1]);
                activity.onFingerToggleCheck(compoundButton, checked);
                break;
            }

        }


        return null;
    }

    /**
     * Exposes the dispatcher with a caller-chosen id; unmatched ids do nothing and return null.
     */
    public Object dispatch(int n, Object ... args) {
        return dispatchCheckedChange(n, args);
    }
}
