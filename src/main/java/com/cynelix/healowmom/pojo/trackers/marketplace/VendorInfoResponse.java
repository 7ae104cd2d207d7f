/*
 * Wraps the list of VendorInfoResponseData records, with a getter and setter that call a switch in
 * accessField keyed by a seed-reduced code; reading returns the list, writing stores the first
 * vararg and returns null.
 */
package com.cynelix.healowmom.pojo.trackers.marketplace;

import loader.CodeD;

import java.util.List;

public class VendorInfoResponse {
    public List<VendorInfoResponseData> data;

    private Object accessField(int code, Object... mm_function_var_args) {
        switch (code % (CodeD.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return this.data;
            case 2:
                // Raw List cast: element types are not checked here.
                this.data = (List) mm_function_var_args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... params) {
        return accessField(code, params);
    }
    
public  List<VendorInfoResponseData> getData() {
        return (List) accessField(112377, new Object[0]);
    }

    public  void setData(List<VendorInfoResponseData> data) {
        accessField(61298, data);
    }
}
