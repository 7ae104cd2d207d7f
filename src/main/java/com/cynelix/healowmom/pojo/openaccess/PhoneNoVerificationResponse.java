/*
 * Pairs a status string with a nested VerificationCodeResponse tagged as the JSON name response.
 * That nested type holds three strings: reason, a message tagged reason_msg and a reference id
 * tagged reference_id. Both levels are plain holders with getters and setters, with no checks and
 * no parcelling.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.JsonName;

public class PhoneNoVerificationResponse
{
    public String status;
    @JsonName("response")
    public VerificationCodeResponse verificationCodeResponse;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public VerificationCodeResponse getVerificationCodeResponse()
    {
        return verificationCodeResponse;
    }

    public void setVerificationCodeResponse(VerificationCodeResponse verificationCodeResponse)
    {
        this.verificationCodeResponse = verificationCodeResponse;
    }

    /**
     * A static nested class, so it can be created without an outer PhoneNoVerificationResponse
     * instance.
     */
    public static class VerificationCodeResponse
    {
        public String reason;
        @JsonName("reason_msg")
        public String reasonMessage;
        @JsonName("reference_id")
        public String referenceId;


        public String getReason()
        {
            return reason;
        }

        public void setReason(String reason)
        {
            this.reason = reason;
        }

        public String getReasonMessage()
        {
            return reasonMessage;
        }

        public void setReasonMessage(String reasonMessage)
        {
            this.reasonMessage = reasonMessage;
        }

        public String getReferenceId()
        {
            return referenceId;
        }

        public void setReferenceId(String referenceId)
        {
            this.referenceId = referenceId;
        }
    }

}
