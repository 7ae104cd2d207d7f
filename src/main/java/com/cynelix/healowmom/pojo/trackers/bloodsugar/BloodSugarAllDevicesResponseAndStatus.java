package com.cynelix.healowmom.pojo.trackers.bloodsugar;

public class BloodSugarAllDevicesResponseAndStatus {
    public BloodSugarAllDevicesResponse response;
    public String status;

    public BloodSugarAllDevicesResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
