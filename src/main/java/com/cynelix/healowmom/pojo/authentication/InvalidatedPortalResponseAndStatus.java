/*
 * Pairs an InvalidatedPortalResponse with a status string; nothing here checks the status or
 * requires the response to be non-null.
 */
package com.cynelix.healowmom.pojo.authentication;

public class InvalidatedPortalResponseAndStatus {


    public InvalidatedPortalResponse response;
    public String status;

    public InvalidatedPortalResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(InvalidatedPortalResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
