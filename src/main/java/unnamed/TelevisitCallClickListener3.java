/*
 * Forwards a click to the televisit call screen's camera-switch handler. onClick passes a fixed id
 * and the view to handle, which calls onSwitchCameraClicked only when the id's remainder modulo a
 * runtime value is 1604. Otherwise it returns null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class TelevisitCallClickListener3 implements View.OnClickListener {

    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener3(TelevisitCallActivity activity1) {
        activity = activity1;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                activity.onSwitchCameraClicked(view);
                return null;
            }
            default: return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(50975, view);
    }

    /**
     * Runs the same switch for any id. Unmatched remainders return null.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
