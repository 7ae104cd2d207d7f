/*
 * Wraps one grouping of BMI lists and one net-change summary, reading and writing both fields
 * through a private dispatch. Dispatch selects its case from codes reduced by a seed-based
 * divisor.
 */
package com.cynelix.healowmom.pojo.trackers.bmi;

import loader.CodeD;

public class BmiAllDeviceListDataResponse {
    public BmiAllDeviceListData data;
    public BmiAverage net_change;

    // Routes every getter and setter through a selector code
    private Object dispatch(int engineId, Object... parameters) {
        Object view = null;
        // Remainders 1 and 2 return data or net_change, and 3 and 4 store parameters[0] in them.
        // Other remainders return null and write nothing.
        switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
            case 3:
                data = (BmiAllDeviceListData) parameters[0];
                break;
            case 4:
                net_change = (BmiAverage) parameters[0];
                break;
            case 1:
                view = data;
                break;
            case 2:
                view = net_change;
                break;
        }
        return view;
    }

    public BmiAllDeviceListData getData() {
        return ((BmiAllDeviceListData) dispatch(229861));
    }

    public BmiAverage getNet_change() {
        return ((BmiAverage) dispatch(217092));
    }

    public void setData(BmiAllDeviceListData data) {
        dispatch(143027, data);
    }

    public void setNet_change(BmiAverage net_change) {
        dispatch(28098, net_change);
    }

    public Object invoke(int engineId, Object... parameters) {
        return dispatch(engineId, parameters);
    }
}
