/*
 * Outer envelope of a blood pressure list reply, made of the nested response and a status string
 * that this class keeps as given without checking it.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodpressure;

public class BloodPressureListWebResponse {
    public BloodPressureListResponse response;
    public String status;

    public BloodPressureListResponse getResponse() {
        return this.response;
    }

    public void setResponse(BloodPressureListResponse bloodPressureListResponse) {
        this.response = bloodPressureListResponse;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
