/*
 * Wraps a single Message together with the status string returned alongside it, both exposed
 * through plain accessors.
 */
package com.cynelix.healowmom.pojo.messages;

public class MessageDetailResponse {
    public Message response;
    public String status;

    public Message getResponse() {
        return response;
    }

    public void setResponse(Message response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
