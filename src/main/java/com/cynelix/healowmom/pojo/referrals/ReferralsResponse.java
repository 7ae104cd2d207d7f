/*
 * Outer wrapper of a referral call: a status string and the nested Response, which holds the
 * referral list.
 */
package com.cynelix.healowmom.pojo.referrals;

public class ReferralsResponse {

    public String status;
    public Response response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
