/*
 * Pairs a status string with one VendorInfoResponse, the wrapper around the vendor data list, so
 * the nesting is status, then response, then data list. Its four accessors all call accessField
 * with fixed codes that the switch reduces modulo a divisor from CodeD.getSeed().
 */
package com.cynelix.healowmom.pojo.trackers.marketplace;

import loader.CodeD;

public class VendorInfoResponseAndStatus {
    public String status;
    public VendorInfoResponse response;

    private Object accessField(int code, Object... mm_function_var_args) {
        switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                // Only a VendorInfoResponse or null may be passed; any other object fails this
                // cast with ClassCastException.
                this.response = (VendorInfoResponse) mm_function_var_args[0];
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
    
public  VendorInfoResponse getResponse() {
        return (VendorInfoResponse) accessField(89391, new Object[0]);
    }

    public  void setResponse(VendorInfoResponse response) {
        accessField(214539, response);
    }

    public  String getStatus() {
        return (String) accessField(245186, new Object[0]);
    }

    public  void setStatus(String status) {
        accessField(117488, status);
    }
}
