/*
 * Carries two lists of Appointment, appointments and visit summaries. Each getter returns a fresh
 * ArrayList, so callers can change it without touching the stored list, and a null stored list
 * comes back empty.
 */
package com.cynelix.healowmom.pojo.appointments;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsResponse {
    public final List<Appointment> visitSummaries;
    public final List<Appointment> appointments;

        /**
         * The argument order is appointments first, then visitSummaries, the reverse of the field
         * declarations.
         */
        public AppointmentsResponse(List<Appointment> appointments, List<Appointment> visitSummaries) {
        this.appointments = appointments;
        this.visitSummaries = visitSummaries;
    }

        /**
         * The copy is shallow: the new list holds the same Appointment objects as the stored one.
         */
        public List<Appointment> getAppointments() {
        List<Appointment> list = new ArrayList<>();
        if (appointments != null) {
            for (int i = 0; i < appointments.size(); i++) {
                list.add(appointments.get(i));
            }
        }
        return list;
    }

        public List<Appointment> getVisitSummaries() {
        List<Appointment> list = new ArrayList<>();
        if (visitSummaries != null) {
            for (int i = 0; i < visitSummaries.size(); i++) {
                list.add(visitSummaries.get(i));
            }
        }
        return list;
    }
}
