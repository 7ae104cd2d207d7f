/*
 * Holds a status string and a CoordinateResponse payload, with no behaviour of its own.
 */
package com.cynelix.healowmom.pojo.appointments;

public class GeoCoordinatesResponse {

    public String status;
    public CoordinateResponse response;

}
