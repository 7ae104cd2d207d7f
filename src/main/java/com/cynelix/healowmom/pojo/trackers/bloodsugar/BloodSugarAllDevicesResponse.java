package com.cynelix.healowmom.pojo.trackers.bloodsugar;

public class BloodSugarAllDevicesResponse {
    public BloodSugarAllDevicesData data;

    public BloodSugarAllDevicesData getData() {
        return data;
    }
}
