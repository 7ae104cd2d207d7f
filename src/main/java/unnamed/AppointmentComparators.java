package unnamed;

import com.cynelix.healowmom.pojo.appointments.Appointment;

import java.util.Comparator;

/** Orders appointments by their appointment time (Appointment.APPOINTMENT_COMPARATOR). */
public final class AppointmentComparators {

    public static final Comparator<Appointment> byAppointmentTime = new Comparator<Appointment>() {
        @Override
        public int compare(Appointment first, Appointment second) {
            return Appointment.compareAppointments(first, second);
        }
    };

    private AppointmentComparators() {
    }
}
