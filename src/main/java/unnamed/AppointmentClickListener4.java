/*
 * Forwards a click on a view to the providers adapter, together with the availability record
 * captured at construction. Both onClick and the public dispatch funnel into one private switch.
 * That switch picks a branch by the remainder of the opcode against a divisor mixed from
 * FastRandomSource.nextInt(), so the branch an opcode reaches depends on that value.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healowmom.pojo.openaccess.FirstAvailabilityAppointmentAvailability;

import app.loader.FastRandomSource;

public final class AppointmentClickListener4 implements View.OnClickListener {

    public final AvailableAppointmentsProvidersActivity.ProvidersAdapter listener;
    public final FirstAvailabilityAppointmentAvailability availability;

    public AppointmentClickListener4(AvailableAppointmentsProvidersActivity.ProvidersAdapter listener, FirstAvailabilityAppointmentAvailability availability) {
        this.listener = listener;
        this.availability = availability;
    }

    private Object notifyClick(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1769: {
                // unpack
                View view = (View) parameters[0];

                // The adapter receives its own opcode, then the stored availability, then the
                // clicked view, in that order.
                this.listener.dispatch(178784, this.availability, view);
                break;
            }
        }
        return result;
    }

    @Override
    public final void onClick(View view) {
        final int OPCODE = 40079;

        notifyClick(OPCODE, view);
    }

    public Object dispatch(int modular, Object... parameters) {
        return this.notifyClick(modular, parameters);
    }
}
