package com.cynelix.healowmom.pojo.authentication;

/**
 * Pairs the portal re-authentication response with its status string. Neither value is checked,
 * and either may be null.
 */
public class PortalReAuthStatusAndResponse {

    public PortalReAuthenticationResponse response;
    public String status;

    public PortalReAuthenticationResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }
}
