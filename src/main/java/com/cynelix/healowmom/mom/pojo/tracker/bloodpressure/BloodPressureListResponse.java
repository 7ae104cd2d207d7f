/*
 * Wrapper that carries the BloodPressureData payload of a list response.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodpressure;

public class BloodPressureListResponse {
    public BloodPressureData data;

    public BloodPressureData getData() {
        return this.data;
    }

    public void setData(BloodPressureData bloodPressureData) {
        this.data = bloodPressureData;
    }
}
