/*
 * Wraps an appointment search reply: a status string and, under the JSON key "response", the
 * AppointmentSearchResult that holds the data.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.JsonField;

public class AppointmentSearchResultResponse {

    public String status;

    @JsonField("response")
    public AppointmentSearchResult appointmentSearchResult;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AppointmentSearchResult getAppointmentSearchResult() {
        return appointmentSearchResult;
    }

    public void setAppointmentSearchResult(AppointmentSearchResult appointmentSearchResult) {
        this.appointmentSearchResult = appointmentSearchResult;
    }
}
