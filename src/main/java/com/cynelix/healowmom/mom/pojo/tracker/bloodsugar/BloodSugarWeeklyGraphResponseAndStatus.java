/*
 * Wraps a weekly graph response with a status string, forming the outer layer around the averages
 * and per-source data; both fields are read and written through dispatch.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

public class BloodSugarWeeklyGraphResponseAndStatus {
    public BloodSugarWeeklyGraphResponse response;
    public String status;

    // Operation codes for dispatch
    private static final int getResponse = 1;
    private static final int getStatus = 2;
    private static final int setResponse = 3;
    private static final int setStatus = 4;

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        // Setter codes leave this null, so the setters get nothing useful back.
        Object o = null;
        switch (type) {
            case getResponse:
                o = response;
                break;
            case getStatus:
                o = status;
                break;
            case setResponse:
                // Assigns the caller's object itself, so later changes to it are visible through
                // getResponse; an argument of the wrong type throws ClassCastException.
                response = (BloodSugarWeeklyGraphResponse) objects[0];
                break;
            case setStatus:
                status = (String) objects[0];
                break;

        }
        return o;
    }
    public BloodSugarWeeklyGraphResponse getResponse() {
        return (BloodSugarWeeklyGraphResponse) dispatch(getResponse);
    }

    public void setResponse(BloodSugarWeeklyGraphResponse response) {
        dispatch(setResponse, response);
    }

    public String getStatus() {
        // Null until setStatus is called; this class never inspects the value.
        return (String) dispatch(getStatus);
    }

    public void setStatus(String status) {
        dispatch(setStatus, status);
    }
}
