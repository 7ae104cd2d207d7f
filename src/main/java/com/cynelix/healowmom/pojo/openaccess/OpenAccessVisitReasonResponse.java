/*
 * Pairs a status string with an OpenAccessVisitReasonList under the response key; the accessors
 * read and write the public fields directly, so the getter returns null when nothing was set.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.SerializedName;

public class OpenAccessVisitReasonResponse {

    public OpenAccessVisitReasonList getResponse() {
        return response;
    }

    public void setResponse(OpenAccessVisitReasonList response) {
        this.response = response;
    }

    @SerializedName("response")
    public OpenAccessVisitReasonList response;

    public String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
