/*
 * Wraps one registration reply as a status string, an error object and the registered user, which
 * is held in the field named response.
 */
package com.cynelix.healowmom.pojo.authentication;

public class HealowRegistrationResponse {
    public PortalAuthError error;
    public HealowRegisteredUser response;
    public String status;

    public PortalAuthError getError() { return error; }

    public void setError(PortalAuthError error) {this.error = error;}

    /**
     * The getter and setter names refer to the field response; for example, JSON carrying the user
     * under response fills this field.
     */
    public HealowRegisteredUser getHealowRegisteredUser() {return response;}

    public void setHealowRegisteredUser(HealowRegisteredUser healowRegisteredUser) {this.response = healowRegisteredUser;}

    public String getStatus() {return status;}

    public void setStatus(String status) {this.status = status;}
}
