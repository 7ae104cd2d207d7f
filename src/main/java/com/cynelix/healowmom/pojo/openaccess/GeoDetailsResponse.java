/*
 * Wraps a status string and a single GeoDetail tagged as the JSON name response. It is a plain
 * holder with accessors and no logic.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.JsonName;

public class GeoDetailsResponse
{
    public String status;
    @JsonName("response")
    public GeoDetail geoDetail;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public GeoDetail getGeoDetail()
    {
        return geoDetail;
    }

    public void setGeoDetail(GeoDetail geoDetail)
    {
        this.geoDetail = geoDetail;
    }
}
