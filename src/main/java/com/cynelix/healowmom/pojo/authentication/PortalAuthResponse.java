package com.cynelix.healowmom.pojo.authentication;

/**
 * A portal's answer to a sign-in: the status, the signed-in portal user with the portal's
 * disclaimer texts, or the error.
 */
public class PortalAuthResponse {
    public String status;
    public PortalUser response;
    public String phr_disclaimer;
    public String labs_disclaimer;
    public PortalAuthError error;

    public String getStatus() {
        return status;
    }

    public PortalUser getResponse() {
        return response;
    }

    public String getPhr_disclaimer() {
        return phr_disclaimer;
    }

    public String getLabs_disclaimer() {
        return labs_disclaimer;
    }

    public PortalAuthError getError() {
        return error;
    }
}
