/*
 * Forwards clicks on a view to the appointment-request activity's day-preference handler.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

public final class AppointmentBookClickListener implements View.OnClickListener {

    /**
     * Activity that receives every click; held directly, so this listener must not outlive it.
     */
    public final OaAppointmentBookRequestActivity activity;

    public AppointmentBookClickListener(final OaAppointmentBookRequestActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        // Passes the clicked view through so the activity can tell which day option was tapped.
        this.activity.onDayPreferenceClick(view);
    }
}
