/*
 * Pairs a status string with the BMI response body, which holds the per-key entry lists and the
 * net-change averages. Both fields go through the same seed-keyed dispatch as the rest of the
 * package.
 */
package com.cynelix.healowmom.pojo.trackers.bmi;

import loader.CodeD;

public class BmiDataAllDevicesResponseAndStatus {
    public BmiAllDeviceListDataResponse response;
    public String status;

    // Routes every getter and setter through a selector code
    private Object dispatch(int engineId, Object... parameters) {
        Object view = null;
        // Remainders 1 and 2 return response and status, and 3 and 4 store parameters[0] in them.
        // Other remainders return null and write nothing.
        switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
            case 3:
                response = (BmiAllDeviceListDataResponse) parameters[0];
                break;
            case 4:
                status = (String) parameters[0];
                break;
            case 1:
                view = response;
                break;
            case 2:
                view = status;
                break;
        }
        return view;
    }

    public BmiAllDeviceListDataResponse getResponse() {
        return ((BmiAllDeviceListDataResponse) dispatch(28095));
    }

    public String getStatus() {
        return ((String) dispatch(17880));
    }

    public void setResponse(BmiAllDeviceListDataResponse response) {
        dispatch(194107, response);
    }

    public void setStatus(String status) {
        dispatch(79178, status);
    }

    public Object invoke(int engineId, Object... parameters) {
        return dispatch(engineId, parameters);
    }
}
