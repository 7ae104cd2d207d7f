/*
 * Wraps one ContractionCounterData in a data field; getData returns null until it is set.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

public class ContractionCounterListResponse {
    public ContractionCounterData data;

    public ContractionCounterData getData() {
        return data;
    }

    public void setData(ContractionCounterData data) {
        this.data = data;
    }
}
