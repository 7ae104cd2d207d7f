/*
 * Pairs the weekly averages with the per-source graph data, both read and written through dispatch
 * by integer code; getData().hasData() tells whether any source returned points.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAverages;

public class BloodSugarWeeklyGraphResponse {

    public BloodSugarAverages averages;
    public BloodSugarWeeklyGraphData data;

    // Operation codes for dispatch
    private static final int getAverages = 1;
    private static final int getData = 2;
    private static final int setAverages = 3;
    private static final int setData = 4;

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        // Null for both setter codes and for any unknown code.
        Object o = null;
        switch (type) {
            case getAverages:
                o = averages;
                break;
            case getData:
                o = data;
                break;
            case setAverages:
                // Only objects[0] is used: an argument of another type throws ClassCastException,
                // and a missing one throws ArrayIndexOutOfBoundsException.
                averages = (BloodSugarAverages) objects[0];
                break;
            case setData:
                data = (BloodSugarWeeklyGraphData) objects[0];
                break;

        }
        return o;
    }

    public BloodSugarAverages getAverages() {
        return (BloodSugarAverages) dispatch(getAverages);
    }

    public void setAverages(BloodSugarAverages averages) {
        dispatch(setAverages, averages);
    }

    public BloodSugarWeeklyGraphData getData() {
        // Returns null until setData is called, so calling hasData on the result needs a null
        // check first.
        return (BloodSugarWeeklyGraphData) dispatch(getData);
    }

    public void setData(BloodSugarWeeklyGraphData data) {
        dispatch(setData, data);
    }
}
