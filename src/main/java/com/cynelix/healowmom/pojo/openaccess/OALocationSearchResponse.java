/*
 * Pairs a status string with a list of GeoDetail places tagged as the JSON name response. It
 * reuses the type that GeoDetailsResponse holds singly and has accessors only.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.List;

import unnamed.JsonName;

public class OALocationSearchResponse
{
    public String status;
    @JsonName("response")
    public List<GeoDetail> locationList;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public List<GeoDetail> getLocationList()
    {
        return locationList;
    }

    public void setLocationList(List<GeoDetail> locationList)
    {
        this.locationList = locationList;
    }
}
