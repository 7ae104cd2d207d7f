/*
 * Pairs a status string with a Response holding the appointment list; its accessors only read and
 * write the two public fields.
 */
package com.cynelix.healowmom.pojo.appointments;

public class MyAppointmentResponse {
    public Response response;
    public String status;

    public Response getResponse() {
		return response;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
