/*
 * Holds one linked device's vendor and requested action, plus a user id that only its setter
 * assigns, since the constructor leaves it at 0.
 */
package com.cynelix.healowmom.pojo.settings;

public class LinkedDevicesData {

    public String devicevendor;
    public String device_action;
    public int healowUid;

    public LinkedDevicesData(String device_action, String devicevendor) {
        this.device_action = device_action;
        this.devicevendor = devicevendor;
    }


    public String getDevicevendor() {
        return devicevendor;
    }

    public void setDevicevendor(String devicevendor) {
        this.devicevendor = devicevendor;
    }

    public String getDevice_action() {
        return device_action;
    }

    public void setDevice_action(String device_action) {
        this.device_action = device_action;
    }

    public int getHealowUid() {
        return healowUid;
    }

    public void setHealowUid(int healowUid) {
        this.healowUid = healowUid;
    }

    /**
     * Returns 1 whatever the field values are, so every instance reports the same view type.
     */
    public int getViewType() {
        return 1;
    }
}
