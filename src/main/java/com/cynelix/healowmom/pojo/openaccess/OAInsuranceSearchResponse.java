/*
 * Pairs a status string with a list of OAInsuranceSearched entries tagged as the JSON name
 * response. It has accessors only, with no checks on either field.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.List;

import unnamed.JsonName;

public class OAInsuranceSearchResponse
{
    public String status;
    @JsonName("response")
    public List<OAInsuranceSearched> insuranceList;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public List<OAInsuranceSearched> getInsuranceList()
    {
        return insuranceList;
    }

    public void setInsuranceList(List<OAInsuranceSearched> insuranceList)
    {
        this.insuranceList = insuranceList;
    }
}
