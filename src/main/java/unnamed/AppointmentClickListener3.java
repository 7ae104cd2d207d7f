/*
 * Click listener that ties one appointment availability to its handler. onClick sends the clicked
 * view into dispatch, and the case that handles it passes the stored availability and the view to
 * the owner's invoke under a fixed code.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;

import app.loader.FastRandomSource;

public final class AppointmentClickListener3 implements View.OnClickListener {
    public final AvailableAppointmentsProvidersActivity.AvailabilityHandler owner;

    public final AppointmentAvailability availability;

    public AppointmentClickListener3(AvailableAppointmentsProvidersActivity.AvailabilityHandler owner, AppointmentAvailability availability) {
        this.owner = owner;
        this.availability = availability;
    }

    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1769:

                // The view comes from onClick, while owner and availability are fixed at
                // construction, so each listener instance always reports the same availability.
                View view = (View) args[0];
                (owner).invoke(2557, availability, view);

                break;
            default:
                return null;
        }
        return null;
    }
    @Override
    public final void onClick(View view) {
        (this).dispatch(78389, view);
    }

    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }
}
