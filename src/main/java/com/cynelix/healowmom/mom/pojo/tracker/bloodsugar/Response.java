/*
 * Holds the BloodSugarData page inside a BloodSugarResponse; getData and setData both go through
 * dispatch using one of two codes.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

public class Response
{


    public BloodSugarData data;

    // Operation codes for dispatch
    private static final int getData = 1;
    private static final int setData = 2;

    // Reads or writes the data field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        Object o = null;
        switch (type) {
            case getData:
                o = data;
                break;
            case setData:
                // A missing argument throws ArrayIndexOutOfBoundsException, and any
                // non-BloodSugarData object throws ClassCastException.
                data = (BloodSugarData) objects[0];
                break;

        }
        return o;
    }

    public BloodSugarData getData() {
        // Null until setData runs.
        return (BloodSugarData) dispatch(getData);
    }

    public void setData(BloodSugarData data) {
        dispatch(setData, data);
    }
}
