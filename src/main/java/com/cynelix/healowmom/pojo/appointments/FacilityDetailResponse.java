/*
 * Wraps one FacilityDetails under response together with a status string from the same reply. Both
 * are plain fields with getters and setters, and neither is validated.
 */
package com.cynelix.healowmom.pojo.appointments;

public class FacilityDetailResponse {

    public FacilityDetails response;
    public String status;

        public FacilityDetails getResponse() {
        return response;
    }

        public void setResponse(FacilityDetails response) {
        this.response = response;
    }

        public String getStatus() {
        return status;
    }

        public void setStatus(String status) {
        this.status = status;
    }
}
