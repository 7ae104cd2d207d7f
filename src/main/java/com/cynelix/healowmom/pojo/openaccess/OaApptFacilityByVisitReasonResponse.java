/*
 * Pairs a status string with an OaApptFacilityByVisitReasonList; the response getter and setter
 * read and write that public field directly, with no copying or null checks.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.SerializedName;

public class OaApptFacilityByVisitReasonResponse {
    public OaApptFacilityByVisitReasonList getResponse() {
        return oaApptFacilityByVisitReasonList;
    }

    public void setResponse(OaApptFacilityByVisitReasonList oaApptFacilityByVisitReasonList) {
        this.oaApptFacilityByVisitReasonList = oaApptFacilityByVisitReasonList;
    }

    /**
     * The field name differs from its key, so this annotation ties it to response.
     */
    @SerializedName("response")
    public OaApptFacilityByVisitReasonList oaApptFacilityByVisitReasonList;

    public String status;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
