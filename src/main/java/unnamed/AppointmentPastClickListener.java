/*
 * Turns a click on a past-appointment view into a call on the owning activity: onClick passes the
 * clicked view to handle with a fixed opcode, and handle forwards it to onSummaryClicked when the
 * reduced opcode selects that case.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.appointments.AppointmentPastActivity;

import integrity.ConfigConstants;

public final class AppointmentPastClickListener implements View.OnClickListener {

    public final AppointmentPastActivity activity;

    public AppointmentPastClickListener(AppointmentPastActivity appointmentPastActivity) {
        this.activity = appointmentPastActivity;
    }

    /**
     * Takes the remainder of the opcode against a divisor built from ConfigConstants and switches
     * on it; any other remainder does nothing, and the method always returns null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1604:
                this.activity.onSummaryClicked((View) args[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(95644, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
