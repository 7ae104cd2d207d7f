/*
 * Forwards a compound button's checked-state change to the booking activity's
 * onBookForOtherChanged. The call goes through a private dispatch that reduces an integer id
 * modulo a value computed at runtime and picks a case by the result.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class ActivityCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OaAppointmentBookRequestActivity activity;

    private Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1597: {
                CompoundButton button = (CompoundButton) args[0];
                // The flag arrives boxed through the varargs call, so a missing or non-Boolean
                // second argument fails here with a cast or unboxing exception.
                boolean isChecked = (Boolean) args[1];
                activity.onBookForOtherChanged(button, isChecked);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The activity is held for the listener's lifetime and receives every change this listener
     * sees.
     */
    public ActivityCheckListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        dispatch(130902, button, isChecked);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
