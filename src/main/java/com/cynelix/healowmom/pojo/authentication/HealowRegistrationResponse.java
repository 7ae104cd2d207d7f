package com.cynelix.healowmom.pojo.authentication;

import com.cynelix.healowmom.pojo.exception.UnAuthorizedErrorPojo;

public class HealowRegistrationResponse {
    public UnAuthorizedErrorPojo error;
    public HealowRegisteredUser response;
    public String status;

    public UnAuthorizedErrorPojo getError() { return error; }

    public void setError(UnAuthorizedErrorPojo error) {this.error = error;}

    public HealowRegisteredUser getHealowRegisteredUser() {return response;}

    public void setHealowRegisteredUser(HealowRegisteredUser healowRegisteredUser) {this.response = healowRegisteredUser;}

    public String getStatus() {return status;}

    public void setStatus(String status) {this.status = status;}
}
