/*
 * Wraps a single phone string whose getter and setter both go through dispatch, where the action
 * id's remainder over a seed-derived divisor selects the read or the write branch.
 */
package com.cynelix.healowmom.pojo.authentication.linkedportals;

import app.loader.FastRandomSource;

public class FacilityDetails {

    public String phone;

    public String getPhone() {
        return (String) dispatch(122593);
    }

    public void setPhone(String phone) {
        dispatch(186444, phone);
    }

    // Routes field reads and writes by action id
    private Object dispatch(int actionId, Object... args) {
        String result = null;

        switch(actionId
                % (FastRandomSource.seed() ^ 0xdfb3eda4)) {
            case 1: result = phone;
                break;
            // Stores args[0] and returns null; an id matching neither case leaves phone unchanged.
            case 2: phone = (String) args[0];
        }

        return result;
    }

    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
