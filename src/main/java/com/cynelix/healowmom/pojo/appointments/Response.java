/*
 * Wraps the list of Appointments objects carried inside MyAppointmentResponse; the list stays null
 * until set.
 */
package com.cynelix.healowmom.pojo.appointments;

import java.util.List;

public class Response {

    public List<Appointments> appointments;

    public List<Appointments> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<Appointments> appointments) {
        this.appointments = appointments;
    }


}
