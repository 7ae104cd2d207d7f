/*
 * Holds a lab detail call's status string and its payload, a map of LabDetail objects read from
 * the JSON key response.
 */
package com.cynelix.healowmom.pojo.results;

import java.util.Map;

import unnamed.SerializedName;

public class LabDetailsWebResponse {

    public String status;
    @SerializedName(value = "response")
    public Map<String,LabDetail> labs;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Map<String, LabDetail> getLabs() {
        return labs;
    }

    public void setLabs(Map<String, LabDetail> labs) {
        this.labs = labs;
    }
}
