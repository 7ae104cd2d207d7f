/*
 * Holds one message string behind a getter and a setter that route feature codes through a
 * seed-reduced switch. It is not Parcelable, and ApptStatusResponse never writes it to a Parcel.
 */
package com.cynelix.healowmom.pojo.televisitappointmentstatus;

import loader.CodeD;

import unnamed.SerializedField;
import unnamed.SerializedKey;

public class Error {

    @SerializedField
    @SerializedKey("message")
    public String message;

    public String getMessage() {
        return (String) dispatch(68959);
    }

    public void setMessage(String message) {
        dispatch(2556, message);
    }

    public Object dispatch(int feature, Object... args) {
        return dispatchErrorMessage(feature, args);
    }

    // The feature code is reduced by a seed-derived modulus; the remainder selects the field access.
    private Object dispatchErrorMessage(int feature, Object... args) {
        // Case 1 returns message and case 2 stores args[0] as a String. Every other remainder
        // returns null and changes nothing.
        switch (feature % (0xdfb3eda4 ^ CodeD.getSeed())) {
            case 1:
                return this.message;


            case 2:
                this.message = (String) args[0];
                return null;

            default:
                return null;
        }
    }
}
