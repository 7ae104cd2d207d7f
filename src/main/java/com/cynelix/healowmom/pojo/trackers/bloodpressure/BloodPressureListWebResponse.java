/*
 * Wraps the blood pressure list response together with a status string. It is the outer level
 * around BloodPressureListResponse, BloodPressureListData and Averages.
 */
package com.cynelix.healowmom.pojo.trackers.bloodpressure;

import app.integrity.Entropy;

public class BloodPressureListWebResponse {
    public String status;
    public BloodPressureListResponse response;

    public BloodPressureListResponse getResponse() {
        return (BloodPressureListResponse) accessFields(126955);
    }

    public void setResponse(BloodPressureListResponse response) {
        accessFields(145765, response);
    }

    public String getStatus() {
        return (String) accessFields(2353);
    }

    public void setStatus(String status) {
        accessFields(11759, status);
    }

    /**
     * Gives callers the field switch with a selector of their own.
     */
    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Reads return references as stored. Writes cast args[0], so a value of the wrong type
        // throws ClassCastException and an empty args array throws ArrayIndexOutOfBoundsException.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (BloodPressureListResponse) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
        }

        return null;
    }
}
