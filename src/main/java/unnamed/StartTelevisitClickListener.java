package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.appointments.MyAppointmentDetail;

/**
 * Click on the appointment detail's "start televisit" row: hands the click to the screen, which loads the
 * session details and asks for the televisit status.
 */
public final class StartTelevisitClickListener implements View.OnClickListener {

    public final MyAppointmentDetail owner;

    public StartTelevisitClickListener(MyAppointmentDetail myAppointmentDetail) {
        owner = myAppointmentDetail;
    }

    @Override
    public final void onClick(View v) {
        owner.onStartTelevisitClick(v);
    }
}
