/*
 * Pairs a status string with a list of MarketPlaceDeviceResponse entries, exposing both through
 * getters and setters that all call one switch in accessField, keyed by a code reduced modulo a
 * divisor from CodeD.getSeed(). Reads return the field; writes store the first vararg and return
 * null.
 */
package com.cynelix.healowmom.pojo.trackers.marketplace;

import loader.CodeD;

import java.util.List;

/**
 * Class to contain the API details and the response of the Device Information
 */
public class MarketPlaceDeviceResponseAndStatus {
    // Field (Status) for the API call
    public String status;
    // Field (Response) to contain the Device Information
    public List<MarketPlaceDeviceResponse> response;

    private Object accessField(int code, Object... mm_function_var_args) {
        switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                // The raw List cast does not check element types, so a list of other objects is
                // stored and fails only when an element is later used as
                // MarketPlaceDeviceResponse.
                this.response = (List) mm_function_var_args[0];
                break;
            case 4:
                this.status = (String) mm_function_var_args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... params) {
        return accessField(code, params);
    }
    
public  List<MarketPlaceDeviceResponse> getResponse() {
        return (List) accessField(186443, new Object[0]);
    }

    public  void setResponse(List<MarketPlaceDeviceResponse> response) {
        accessField(58745, response);
    }

    public  String getStatus() {
        return (String) accessField(74068, new Object[0]);
    }

    public  void setStatus(String status) {
        accessField(53638, status);
    }

    
}
