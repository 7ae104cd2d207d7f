/*
 * Holds ContractionRecord entries under data. The list starts as an empty ArrayList, so getData is
 * non-null until setData swaps in another list, which is stored without copying.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

import java.util.ArrayList;
import java.util.List;

public class ContractionRecordList {
    public List<ContractionRecord> data = new ArrayList<>();

    public List<ContractionRecord> getData() {
        return data;
    }

    public void setData(List<ContractionRecord> data) {
        this.data = data;
    }
}
