/*
 * Holds BMI entry lists grouped under five named keys, with one public list field per key. Each
 * getter and setter hands a fixed code to a single private dispatch method. Dispatch takes the
 * remainder of that code by a divisor built from CodeD.getSeed(), and the remainder decides
 * whether it reads one field or writes one. Invoke exposes the same path for any code.
 */
package com.cynelix.healowmom.pojo.trackers.bmi;

import loader.CodeD;

import java.util.List;

public class BmiAllDeviceListData {
    public List<BmiAllDeviceListPojo> Fitbit;
    public List<BmiAllDeviceListPojo> iHealth;
    public List<BmiAllDeviceListPojo> Jawbone;
    public List<BmiAllDeviceListPojo> User;
    public List<BmiAllDeviceListPojo> Withings;

    // Routes every getter and setter through a selector code
    private Object dispatch(int engineId, Object... parameters) {
        Object view = null;
        // Remainders 1 to 5 read a field into view, and 6 to 10 store parameters[0]. Any other
        // remainder writes nothing and returns null.
        switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
            case 6:
                // Write cases read only parameters[0], so a call with no argument throws
                // ArrayIndexOutOfBoundsException. The cast checks only that the value is a List,
                // so a non-List throws ClassCastException, while a List holding other element
                // types is stored without error.
                Fitbit = (List<BmiAllDeviceListPojo>) parameters[0];
                break;
            case 7:
                iHealth = (List<BmiAllDeviceListPojo>) parameters[0];
                break;
            case 8:
                Jawbone = (List<BmiAllDeviceListPojo>) parameters[0];
                break;
            case 9:
                User = (List<BmiAllDeviceListPojo>) parameters[0];
                break;
            case 10:
                Withings = (List<BmiAllDeviceListPojo>) parameters[0];
                break;
            case 1:
                view = Fitbit;
                break;
            case 2:
                view = iHealth;
                break;
            case 3:
                view = Jawbone;
                break;
            case 4:
                view = User;
                break;
            case 5:
                view = Withings;
                break;
        }
        return view;
    }

    public List<BmiAllDeviceListPojo> getFitbit() {
        return ((List<BmiAllDeviceListPojo>) dispatch(68959));
    }

    public List<BmiAllDeviceListPojo> getIHealth() {
        return ((List<BmiAllDeviceListPojo>) dispatch(209430));
    }

    public List<BmiAllDeviceListPojo> getJawbone() {
        return ((List<BmiAllDeviceListPojo>) dispatch(188999));
    }

    public List<BmiAllDeviceListPojo> getUser() {
        return ((List<BmiAllDeviceListPojo>) dispatch(199216));
    }

    public List<BmiAllDeviceListPojo> getWithings() {
        return ((List<BmiAllDeviceListPojo>) dispatch(28099));
    }

    public void setFitbit(List<BmiAllDeviceListPojo> fitbit) {
        dispatch(178786, fitbit);
    }

    public void setIHealth(List<BmiAllDeviceListPojo> iHealth) {
        dispatch(99613, iHealth);
    }

    public void setJawbone(List<BmiAllDeviceListPojo> jawbone) {
        dispatch(250300, jawbone);
    }

    public void setUser(List<BmiAllDeviceListPojo> user) {
        dispatch(33211, user);
    }

    public void setWithings(List<BmiAllDeviceListPojo> withings) {
        dispatch(38320, withings);
    }

    /**
     * Forwards the given code and argument array to dispatch unchanged, so callers outside the
     * class can reach any case by number, including the writes.
     */
    public Object invoke(int engineId, Object... parameters) {
        return dispatch(engineId, parameters);
    }
}
