/*
 * Click listener that forwards taps to its AppointmentUpcomingActivity's onViewTapped, through
 * modulo-reduced id dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.appointments.AppointmentUpcomingActivity;

import app.loader.FastRandomSource;

public final class UpcomingClickListener implements View.OnClickListener {

    public final AppointmentUpcomingActivity activity;

    public UpcomingClickListener(AppointmentUpcomingActivity appointmentUpcomingActivity) {
        this.activity = appointmentUpcomingActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(252061, view);
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Only reduced id 1769 reaches the activity. Any other id is ignored and returns null,
            // so a dispatch caller that passes a different id triggers nothing.
            case 1769:
                this.activity.onViewTapped((View) objArr[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
