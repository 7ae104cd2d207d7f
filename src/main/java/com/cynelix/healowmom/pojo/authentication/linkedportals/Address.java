/*
 * Holds five text fields of a postal address. Each getter and setter reaches its field only
 * through dispatch, which picks a read or write branch from the remainder of a fixed action id
 * divided by a value built from FastRandomSource.seed(). Setters pass their value as the one
 * argument, and invoke opens the same routing to outside callers.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

/**
 * Accounts address
 */
public class Address {

    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;

    public String getAddress1() {
        return (String) dispatch(97053);
    }

    public void setAddress1(String address1) {
        dispatch(17884, address1);
    }

    public String getAddress2() {
        return (String) dispatch(204322);
    }

    public void setAddress2(String address2) {
        dispatch(186449, address2);
    }

    public String getCity() {
        return (String) dispatch(22989);
    }

    public void setCity(String city) {
        dispatch(94506, city);
    }

    public String getState() {
        return (String) dispatch(171122);
    }

    public void setState(String state) {
        dispatch(242639, state);
    }

    public String getZip() {
        return (String) dispatch(12775);
    }

    public void setZip(String zip) {
        dispatch(153250, zip);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        // Write branches leave result null, so setters and write calls through invoke get null
        // back. An id whose remainder matches no case changes nothing and also returns null.
        String result = null;

        // The divisor is recomputed on every call from the current seed, so which field a fixed id
        // reaches depends on what the seed returns at that moment.
        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = address1;
                break;
            case 2: result = address2;
                break;
            case 3: result = city;
                break;
            case 4: result = state;
                break;
            case 5: result = zip;
                break;
            // Write branches read only args[0] and cast it. A call through invoke with no argument
            // throws ArrayIndexOutOfBoundsException, and one with a non-String argument throws
            // ClassCastException.
            case 6: address1 = (String) args[0];
                break;
            case 7: address2 = (String) args[0];
                break;
            case 8: city = (String) args[0];
                break;
            case 9: state = (String) args[0];
                break;
            case 10: zip = (String) args[0];
        }

        return result;
    }

    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
