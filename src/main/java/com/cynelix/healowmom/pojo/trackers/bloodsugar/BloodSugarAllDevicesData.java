package com.cynelix.healowmom.pojo.trackers.bloodsugar;

import java.util.List;

/** Blood sugar readings per source: entered by the user, Fitbit, Withings. */
public class BloodSugarAllDevicesData {
    public List<BloodSugarAllDevicesPojo> User;
    public List<BloodSugarAllDevicesPojo> Fitbit;
    public List<BloodSugarAllDevicesPojo> Withings;

    public List<BloodSugarAllDevicesPojo> getUser() {
        return User;
    }

    public List<BloodSugarAllDevicesPojo> getFitbit() {
        return Fitbit;
    }

    public List<BloodSugarAllDevicesPojo> getWithings() {
        return Withings;
    }
}
