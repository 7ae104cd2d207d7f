/*
 * Holds a single status string behind a getter and a setter that pass feature codes into a switch
 * reduced by a modulus from CodeD.getSeed().
 */
package com.cynelix.healowmom.pojo.televisitappointmentstatus;

import loader.CodeD;

import unnamed.SerializedField;
import unnamed.SerializedKey;

public class ContentFormResponse {

    @SerializedField
    @SerializedKey("status")
    public String status;
    public String getStatus() {
        return (String) dispatch(38311);
    }

    public void setStatus(String status) {
        dispatch(240078, status);
    }

    public Object dispatch(int feature, Object... args) {
        return dispatchContentStatus(feature, args);
    }

    // The feature code is reduced by a seed-derived modulus; the remainder selects the field access.
    private Object dispatchContentStatus(int feature, Object... args) {
        // Case 1 reads status and case 2 stores args[0] into it. Any other remainder leaves the
        // field unchanged and returns null, so the getter can yield null even after a set.
        switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
            case 1:
                return this.status;

            case 2:
                this.status = (String) args[0];
                return null;

            default:
                return null;
        }
    }
}
