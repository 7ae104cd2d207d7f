package com.cynelix.healowmom.pojo.authentication;

/** The error a portal returns when it refuses a sign-in. */
public class PortalAuthError {
    public String message;
    public String auth_error;

    public String getMessage() {
        return message;
    }

    public String getAuth_error() {
        return auth_error;
    }
}
