package com.cynelix.healowmom.pojo.authentication;

/** The error a portal returns when it refuses a sign-in. */
public class PortalAuthError {
    public String message;
    public String auth_error;
    public String details;

    public String getMessage() {
        return message;
    }

    public String getAuth_error() {
        return auth_error;
    }

    /** Why the portal refused: its auth_error code. */
    public String getReason() {
        return auth_error;
    }

    public String getDetails() {
        return details;
    }
}
