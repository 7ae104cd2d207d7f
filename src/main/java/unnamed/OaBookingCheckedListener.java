/*
 * Forwards checked-state changes of a compound button to the booking request activity's
 * onBookForOtherChecked. It holds only the activity given at construction. Both the Android
 * callback and invoke go through the same dispatch, which always returns null.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.FastRandomSource;

public final class OaBookingCheckedListener implements CompoundButton.OnCheckedChangeListener{
    public final OaAppointmentBookRequestActivity activity;
    public OaBookingCheckedListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... arr) {
        // The remainder against a seed-dependent divisor picks the case. Unmatched remainders
        // leave the activity untouched.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1762:
                CompoundButton compoundButton = (CompoundButton) arr[0];
                // Unboxing needs a Boolean in arr[1]. onCheckedChanged autoboxes isChecked, so
                // that path always supplies one.
                boolean ischecked = (boolean) arr[1];
                activity.onBookForOtherChecked(compoundButton, ischecked);
                break;
        }
        return null;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatch(57950, buttonView, isChecked);
    }

    public Object invoke(int code, Object... arr) {
        return dispatch(code, arr);
    }
}
