package com.cynelix.healowmom.pojo.results;

import java.util.HashMap;
import java.util.Map;

public class LabDetailResponse {

    /**
     * Starts as an empty HashMap, so getLabMap returns a non-null map unless setLabMap is given
     * null.
     */
    public Map<String,LabDetail> labMap=new HashMap<String, LabDetail>();

    public Map<String, LabDetail> getLabMap() {
        return labMap;
    }

    public void setLabMap(Map<String, LabDetail> labMap) {
        this.labMap = labMap;
    }
}
