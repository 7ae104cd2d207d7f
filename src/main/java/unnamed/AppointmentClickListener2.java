/*
 * Click listener that sends a click on one appointment slot back to its adapter. The constructor
 * captures the adapter, the availability record, a text value and a layout. onClick passes these,
 * together with the clicked view, to the adapter's showAvailabilities through the private handle
 * switch. dispatch opens the same switch to callers that hold any op code.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;

import app.loader.FastRandomSource;

public final class AppointmentClickListener2
        implements View.OnClickListener {


    public final AppointmentSearchAdapter owner;

    public final AppointmentAvailability appointment;

    public final String timeText;

    public final RelativeLayout container;

    public AppointmentClickListener2(
            AppointmentSearchAdapter appointmentSearchAdapter,
            AppointmentAvailability myAppointment,
            String s,
            RelativeLayout layout
    ) {
        owner = appointmentSearchAdapter;
        appointment = myAppointment;
        timeText = s;
        container = layout;
    }

    // Operation codes are reduced by the runtime key before dispatch.
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // This case casts its first argument to View, so dispatching it with any other type
            // throws ClassCastException; codes that match no case return null.
            case 1769: {
                View v = (View) args[0];
                owner.showAvailabilities(appointment, timeText, container, v);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(1769, v);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

}
