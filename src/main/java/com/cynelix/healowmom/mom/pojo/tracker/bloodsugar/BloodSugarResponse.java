/*
 * Wraps a blood sugar Response with a status string, and both are exposed through dispatch-backed
 * accessors; getResponse().getData() leads to the page of readings in BloodSugarData.
 */
package com.cynelix.healowmom.mom.pojo.tracker.bloodsugar;

public class BloodSugarResponse {


    public Response response;
    public String status;

    // Operation codes for dispatch
    private static final int getResponse = 1;
    private static final int getStatus = 2;
    private static final int setResponse = 3;
    private static final int setStatus = 4;

    // Reads or writes a field selected by the operation code; unknown codes return null
    public Object dispatch(int type, Object... objects) {

        // Remains null for setter codes, so both setters ignore what dispatch returns.
        Object o = null;
        switch (type) {
            case getResponse:
                o = response;
                break;
            case getStatus:
                o = status;
                break;
            case setResponse:
                // Only objects[0] is read: a missing argument throws
                // ArrayIndexOutOfBoundsException, and a non-Response argument throws
                // ClassCastException.
                response = (Response) objects[0];
                break;
            case setStatus:
                status = (String) objects[0];
                break;
        }
        return o;
    }

    public Response getResponse() {
        return (Response) dispatch(getResponse);
    }

    public void setResponse(Response response) {
        dispatch(setResponse, response);
    }

    public String getStatus() {

        return (String) dispatch(getStatus);
    }

    public void setStatus(String status) {
        dispatch(setStatus, status);
    }

}
